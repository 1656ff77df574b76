package h3;

import android.text.TextUtils;

/** The deferred deep link, kept for the first start only. */
public class DeepLinkState {
   public final MeasurementRuntime a;

   DeepLinkState(MeasurementRuntime a) {
      this.a = a;
   }

   public boolean b() {
      return !TextUtils.isEmpty(a.n.D.d());
   }

   public boolean c() {
      return a.n.v.b();
   }
}
