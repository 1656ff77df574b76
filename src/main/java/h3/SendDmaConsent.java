/*
 * Runnable that reads the DMA consent from Prefs when it runs, not when built, so it sends
 * whatever is stored at that moment.
 */
package h3;

import android.os.RemoteException;

/** Pushes the stored DMA consent to the service. */
public class SendDmaConsent implements Runnable {
   final ServiceClient client;
   final int b;

   public SendDmaConsent(ServiceClient client, int b) {
      this.client = client;
      this.b = b;
   }

   @Override
   public void run() {
      try {
         // With nothing stored the string sent is 100:0; client.M runs only if the send succeeds.
         client.d.setDmaConsent(client.prefs().dmaConsent().b, client.N(false));
         client.M();
      } catch (RemoteException ex) {
         client.log().error.log("Failed to send consent settings to service", ex);
      }
   }
}
