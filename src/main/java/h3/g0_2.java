package h3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The device's measurement service, as the client sees it. */
public interface g0_2 extends IInterface {
   void r(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

   void a(Bundle defaultEventParameters, p4_2 app) throws RemoteException;

   void b(String dmaConsent, p4_2 app) throws RemoteException;

   String c(p4_2 app) throws RemoteException;
}
