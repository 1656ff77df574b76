package h3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives TRIGGERS_AVAILABLE. */
public class TriggerReceiver extends BroadcastReceiver {
   final MeasurementRuntime a;
   final int b;

   public TriggerReceiver(MeasurementRuntime a, int b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      new RegisterTriggers(a.events, b).run();
   }
}
