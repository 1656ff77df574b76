/*
 * BroadcastReceiver whose onReceive does nothing with any broadcast it receives.
 */
package h5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStateReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
   }
}
