package t2;

import android.content.Context;

public class b_2 {
   final Context b;

   b_2(Context b) {
      this.b = b;
   }

   public static b_2 a(Context context) {
      return new b_2(context);
   }

   public boolean c() {
      return b.getPackageManager().isInstantApp();
   }
}
