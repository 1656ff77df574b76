package h3;

import android.os.Bundle;
import android.os.RemoteException;

/** Sends the default event parameters to the service. */
public class SendDefaultParameters implements Runnable {
   final ServiceClient a;
   final AppInfo b;
   final Bundle c;
   final int d;

   public SendDefaultParameters(ServiceClient a, AppInfo b, Bundle c, int d) {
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
         a.log().error.log("Failed to send default event parameters to service", ex);
      }
   }
}
