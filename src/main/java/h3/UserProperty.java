package h3;

/** A user property: name a, value o(). */
public class UserProperty {
   public final String a;
   final Object b;

   public UserProperty(String a, Object b) {
      this.a = a;
      this.b = b;
   }

   public Object o() {
      return b;
   }
}
