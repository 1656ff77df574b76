package h3;

public class LongPref {
   final Prefs c;
   final String d;

   LongPref(Prefs c, String d) {
      this.c = c;
      this.d = d;
   }

   public long a() {
      return c.get().getLong(d, 0L);
   }

   public void b(long value) {
      c.get().edit().putLong(d, value).apply();
   }
}
