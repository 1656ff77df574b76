package e8;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkTracker {
   public final Context t;
   public final ConnectivityManager u;

   public NetworkTracker(Context t) {
      this.t = t;
      this.u = t.getSystemService(ConnectivityManager.class);
   }
}
