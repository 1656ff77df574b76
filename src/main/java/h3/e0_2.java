package h3;

public class e0_2 {
   public Object b;

   e0_2(Object b) {
      this.b = b;
   }

   public Object a(Object v) {
      return v != null ? v : b;
   }
}
