package t2;

import android.content.Context;

public class InstantApps {
   final Context b;

   InstantApps(Context b) {
      this.b = b;
   }

   public static InstantApps a(Context context) {
      return new InstantApps(context);
   }

   public boolean c() {
      return b.getPackageManager().isInstantApp();
   }
}
