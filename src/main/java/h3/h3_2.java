package h3;

import android.os.Bundle;
import android.os.RemoteException;

/** Sends the default event parameters to the service. */
public class h3_2 implements Runnable {
   final d3_2 a;
   final p4_2 b;
   final Bundle c;
   final int d;

   public h3_2(d3_2 a, p4_2 b, Bundle c, int d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }

   @Override
   public void run() {
      try {
         a.d.a(c, b);
         a.M();
      } catch (RemoteException ex) {
         a.zzj().f.b("Failed to send default event parameters to service", ex);
      }
   }
}
