package h3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.measurement.tasks.DispatchTask;

public class MeasurementServiceConnection implements ServiceConnection {
   public final ServiceClient c;

   MeasurementServiceConnection(ServiceClient c) {
      this.c = c;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      c.scheduler().post(() -> c.H(binder));
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      c.scheduler().post(new DispatchTask(13, this, name));
   }
}
