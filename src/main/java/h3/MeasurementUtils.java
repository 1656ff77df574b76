/*
 * Component of static and instance helpers: permission and manifest checks against the platform,
 * an API-level test for trigger registration, comparison of current and stored app ids, and
 * returning a session id to a wrapper as a bundle. MeasurementRuntime.isUploadPossible combines q0
 * and V.
 */
package h3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzdl;

/** Measurement utilities. */
public class MeasurementUtils extends Component {
   public MeasurementUtils(MeasurementRuntime runtime) {
      super(runtime);
   }

   public void g0() {
      checkWorker();
   }

   public boolean p0(String appId, String debugApp) {
      // True only when debugApp is non-empty and equal to appId; a null appId gives false.
      return !TextUtils.isEmpty(debugApp) && debugApp.equals(appId);
   }

   /** Triggers are registered through MeasurementManager, there from API 33. */
   public boolean G0() {
      return Build.VERSION.SDK_INT >= 33;
   }

   public boolean q0(String permission) {
      // checkCallingOrSelfPermission also grants when the calling process of an IPC holds the
      // permission.
      return context().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
   }

   public static boolean V(Context context) {
      try {
         return context.getPackageManager().getReceiverInfo(
               new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
      } catch (PackageManager.NameNotFoundException ex) {
         return false;
      }
   }

   /** An id changed from one stored before; the GMP app id, if any, decides. */
   public static boolean b0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
      // Example: gmp x with stored y is a change, gmp x with stored empty is not; with no gmp id
      // the admob pair decides the same way.
      return TextUtils.isEmpty(gmpAppId)
            ? !TextUtils.isEmpty(storedAdmobAppId) && !storedAdmobAppId.equals(admobAppId)
            : !TextUtils.isEmpty(storedGmpAppId) && !storedGmpAppId.equals(gmpAppId);
   }

   public void L(zzdl receiver, long sessionId) {
      Bundle bundle = new Bundle();
      bundle.putLong("session_id", sessionId);
      try {
         // A RemoteException from the wrapper is logged, not rethrown, so callers get no signal of
         // the failure.
         receiver.zza(bundle);
      } catch (RemoteException ex) {
         log().error.log("Error returning long value to wrapper", ex);
      }
   }
}
