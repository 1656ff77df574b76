package h3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives TRIGGERS_AVAILABLE. */
public class q4_2 extends BroadcastReceiver {
   final o1_2 a;
   final int b;

   public q4_2(o1_2 a, int b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      new n1_2(a.v, b).run();
   }
}
