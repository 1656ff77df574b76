/*
 * Runnable that sends a bundle of default event parameters with an AppInfo through client.d, then
 * calls client.M.
 */
package h3;

import android.os.Bundle;
import android.os.RemoteException;

/** Sends the default event parameters to the service. */
public class SendDefaultParameters implements Runnable {
   final ServiceClient client;
   final AppInfo app;
   final Bundle parameters;
   final int d;

   public SendDefaultParameters(ServiceClient client, AppInfo app, Bundle parameters, int d) {
      this.client = client;
      this.app = app;
      this.parameters = parameters;
      this.d = d;
   }

   @Override
   public void run() {
      try {
         client.d.setDefaultParameters(parameters, app);
         // M runs only after a successful send; a RemoteException skips it and is logged instead.
         client.M();
      } catch (RemoteException ex) {
         client.log().error.log("Failed to send default event parameters to service", ex);
      }
   }
}
