package x0;

import android.os.Looper;

public class d_2 {
   public static boolean j() {
      return Looper.myLooper() == Looper.getMainLooper();
   }
}
