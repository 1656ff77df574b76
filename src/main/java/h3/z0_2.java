package h3;

public class z0_2 {
   final u0_2 c;
   final String d;

   z0_2(u0_2 c, String d) {
      this.c = c;
      this.d = d;
   }

   public void a(boolean value) {
      c.B().edit().putBoolean(d, value).apply();
   }

   public boolean b() {
      return c.B().getBoolean(d, false);
   }
}
