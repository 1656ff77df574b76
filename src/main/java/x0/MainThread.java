/*
 * Reports whether the calling thread's looper is the main looper; a thread without a looper gets
 * false.
 */
package x0;

import android.os.Looper;

public class MainThread {
   public static boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }
}
