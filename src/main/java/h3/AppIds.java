/*
 * Component that caches the app's package name and two ids read from runtime settings, and resets
 * the stored session id. y and D fill the cached fields while A and B only return them, so A and B
 * give null until the filling methods have run.
 */
package h3;

/** The app's ids. */
public class AppIds extends Component {
   final long f;
   String c;
   String u;
   public String s;
   public String v;

   public AppIds(MeasurementRuntime runtime, long f) {
      super(runtime);
      this.f = f;
   }

   public void y() {
      c = context().getPackageName();
   }

   public void D() {
      u = runtimeSettings().getString("google_app_id");
      s = runtimeSettings().getString("com.google.android.gms.ads.APPLICATION_ID");
   }

   public String A() {
      return c;
   }

   public String B() {
      return u;
   }

   /** A new app instance id starts a new session. */
   public void C() {
      // Writing 0 makes Prefs.isSessionOver report the session as over for any current time above
      // 1800000 ms.
      prefs().sessionId.set(0L);
   }
}
