package x0;

import android.os.Looper;

public class MainThread {
   public static boolean j() {
      return Looper.myLooper() == Looper.getMainLooper();
   }
}
