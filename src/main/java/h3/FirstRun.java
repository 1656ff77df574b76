package h3;

public class FirstRun extends StoreComponent {
   public final LongPref n;

   public FirstRun(Store store) {
      super(store);
      n = new LongPref(store.runtime.prefs, "first_run_time");
   }
}
