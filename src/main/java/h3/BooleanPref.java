/*
 * One boolean entry of the Prefs store under a fixed key; reads default to false, writes go
 * through apply, and Prefs.open must have run first.
 */
package h3;

public class BooleanPref {
   final Prefs prefs;
   final String key;

   BooleanPref(Prefs prefs, String key) {
      this.prefs = prefs;
      this.key = key;
   }

   public void set(boolean value) {
      prefs.get().edit().putBoolean(key, value).apply();
   }

   public boolean get() {
      return prefs.get().getBoolean(key, false);
   }
}
