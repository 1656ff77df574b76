/*
 * ServiceConnection whose callbacks arrive from the platform and are turned into tasks on the
 * client's worker scheduler: a connect passes the binder to client.H, and a disconnect posts a
 * kind 13 DispatchTask with the component name.
 */
package h3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.measurement.tasks.DispatchTask;

public class MeasurementServiceConnection implements ServiceConnection {
   public final ServiceClient client;

   MeasurementServiceConnection(ServiceClient client) {
      this.client = client;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      client.scheduler().post(() -> client.H(binder));
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      client.scheduler().post(new DispatchTask(13, this, name));
   }
}
