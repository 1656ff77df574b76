package h3;

/** A user property: name a, value o(). */
public class b4_2 {
   public final String a;
   final Object b;

   public b4_2(String a, Object b) {
      this.a = a;
      this.b = b;
   }

   public Object o() {
      return b;
   }
}
