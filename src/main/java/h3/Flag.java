package h3;

public class Flag {
   public Object b;

   Flag(Object b) {
      this.b = b;
   }

   public Object a(Object v) {
      return v != null ? v : b;
   }
}
