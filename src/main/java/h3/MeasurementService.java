/*
 * Binder interface for calls to the measurement service: screen reports, default event parameters
 * and DMA consent carry the calling app's AppInfo, and getAppInstanceId returns an id for that
 * app. Every call declares RemoteException.
 */
package h3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The device's measurement service, as the client sees it. */
public interface MeasurementService extends IInterface {
   void sendScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

   void setDefaultParameters(Bundle defaultEventParameters, AppInfo app) throws RemoteException;

   void setDmaConsent(String dmaConsent, AppInfo app) throws RemoteException;

   String getAppInstanceId(AppInfo app) throws RemoteException;
}
