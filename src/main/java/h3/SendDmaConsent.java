package h3;

import android.os.RemoteException;

/** Pushes the stored DMA consent to the service. */
public class SendDmaConsent implements Runnable {
   final ServiceClient a;
   final int b;

   public SendDmaConsent(ServiceClient a, int b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public void run() {
      try {
         a.d.b(a.prefs().dmaConsent().b, a.N(false));
         a.M();
      } catch (RemoteException ex) {
         a.log().error.log("Failed to send consent settings to service", ex);
      }
   }
}
