package h3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The device's measurement service, as the client sees it. */
public interface MeasurementService extends IInterface {
   void r(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

   void a(Bundle defaultEventParameters, AppInfo app) throws RemoteException;

   void b(String dmaConsent, AppInfo app) throws RemoteException;

   String c(AppInfo app) throws RemoteException;
}
