/*
 * Store component exposing the first_run_time long in the runtime's Prefs, read as 0 until
 * written.
 */
package h3;

public class FirstRun extends StoreComponent {
   public final LongPref firstRunTime;

   public FirstRun(Store store) {
      super(store);
      firstRunTime = new LongPref(store.runtime.prefs, "first_run_time");
   }
}
