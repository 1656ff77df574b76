/*
 * Keeps the context and the ConnectivityManager looked up from it once at construction, so later
 * callers reuse the same service handle.
 */
package e8;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkTracker {
   public final Context context;
   public final ConnectivityManager connectivity;

   public NetworkTracker(Context context) {
      this.context = context;
      this.connectivity = context.getSystemService(ConnectivityManager.class);
   }
}
