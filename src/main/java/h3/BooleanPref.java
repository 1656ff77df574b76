package h3;

public class BooleanPref {
   final Prefs c;
   final String d;

   BooleanPref(Prefs c, String d) {
      this.c = c;
      this.d = d;
   }

   public void a(boolean value) {
      c.get().edit().putBoolean(d, value).apply();
   }

   public boolean b() {
      return c.get().getBoolean(d, false);
   }
}
