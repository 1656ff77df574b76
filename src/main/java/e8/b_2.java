package e8;

import android.content.Context;
import android.net.ConnectivityManager;

public class b_2 {
   public final Context t;
   public final ConnectivityManager u;

   public b_2(Context t) {
      this.t = t;
      this.u = t.getSystemService(ConnectivityManager.class);
   }
}
