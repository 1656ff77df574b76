package n3;

public class h_2 {
   final String a;
   final e.c_2 b = new e.c_2();
   public e.c_2 c = b;

   public h_2(String a) {
      this.a = a;
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder(a).append('{');
      for (e.c_2 h = b.d; h != null; h = h.d) {
         s.append(h.c).append(h.d == null ? "" : ", ");
      }
      return s.append('}').toString();
   }
}
