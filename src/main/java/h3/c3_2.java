package h3;

import android.os.RemoteException;

/** Pushes the stored DMA consent to the service. */
public class c3_2 implements Runnable {
   final d3_2 a;
   final int b;

   public c3_2(d3_2 a, int b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public void run() {
      try {
         a.d.b(a.o().D().b, a.N(false));
         a.M();
      } catch (RemoteException ex) {
         a.zzj().f.b("Failed to send consent settings to service", ex);
      }
   }
}
