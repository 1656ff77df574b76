package n3;

public class ToStringHelper {
   final String a;
   final e.ValueHolder b = new e.ValueHolder();
   public e.ValueHolder c = b;

   public ToStringHelper(String a) {
      this.a = a;
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder(a).append('{');
      for (e.ValueHolder h = b.d; h != null; h = h.d) {
         s.append(h.c).append(h.d == null ? "" : ", ");
      }
      return s.append('}').toString();
   }
}
