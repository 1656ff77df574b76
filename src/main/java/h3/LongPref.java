/*
 * One long entry of the Prefs store under a fixed key, read as 0 when absent and written
 * asynchronously through apply.
 */
package h3;

public class LongPref {
   final Prefs prefs;
   final String key;

   LongPref(Prefs prefs, String key) {
      this.prefs = prefs;
      this.key = key;
   }

   public long get() {
      return prefs.get().getLong(key, 0L);
   }

   public void set(long value) {
      prefs.get().edit().putLong(key, value).apply();
   }
}
