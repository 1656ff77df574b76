/*
 * Reports whether the context's app runs as an instant app, asking its PackageManager on each
 * call.
 */
package t2;

import android.content.Context;

public class InstantApps {
   final Context context;

   InstantApps(Context context) {
      this.context = context;
   }

   public static InstantApps of(Context context) {
      return new InstantApps(context);
   }

   public boolean isInstantApp() {
      return context.getPackageManager().isInstantApp();
   }
}
