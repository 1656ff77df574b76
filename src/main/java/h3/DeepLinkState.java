package h3;

import android.text.TextUtils;

/** The deferred deep link, kept for the first start only. */
public class DeepLinkState {
   public final MeasurementRuntime a;

   DeepLinkState(MeasurementRuntime a) {
      this.a = a;
   }

   public boolean b() {
      return !TextUtils.isEmpty(a.prefs.deferredDeepLink.d());
   }

   public boolean c() {
      return a.prefs.startedBefore.b();
   }
}
