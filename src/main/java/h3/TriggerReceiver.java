/*
 * Receives broadcasts and, for each one, runs a RegisterTriggers task at once with the runtime's
 * events and the int b given at construction, without reading the intent.
 */
package h3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives TRIGGERS_AVAILABLE. */
public class TriggerReceiver extends BroadcastReceiver {
   final MeasurementRuntime runtime;
   final int b;

   public TriggerReceiver(MeasurementRuntime runtime, int b) {
      this.runtime = runtime;
      this.b = b;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      new RegisterTriggers(runtime.events, b).run();
   }
}
