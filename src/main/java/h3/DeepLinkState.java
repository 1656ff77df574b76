package h3;

import android.text.TextUtils;

/** The deferred deep link, kept for the first start only. */
public class DeepLinkState {
   public final MeasurementRuntime runtime;

   DeepLinkState(MeasurementRuntime runtime) {
      this.runtime = runtime;
   }

   public boolean hasDeepLink() {
      return !TextUtils.isEmpty(runtime.prefs.deferredDeepLink.get());
   }

   public boolean startedBefore() {
      return runtime.prefs.startedBefore.get();
   }
}
