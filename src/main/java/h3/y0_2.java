package h3;

public class y0_2 {
   final u0_2 c;
   final String d;

   y0_2(u0_2 c, String d) {
      this.c = c;
      this.d = d;
   }

   public long a() {
      return c.B().getLong(d, 0L);
   }

   public void b(long value) {
      c.B().edit().putLong(d, value).apply();
   }
}
