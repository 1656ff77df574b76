package h3;

public class BooleanPref {
   final Prefs c;
   final String d;

   BooleanPref(Prefs c, String d) {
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
