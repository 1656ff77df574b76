/*
 * Binds to a service in the app's own package and runs queued tasks once a local
 * MeasurementService binder arrives. C runs a task at once when J reports a service, and otherwise
 * queues it in f and starts a bind through E. H takes the binder, clears the binding flag g, sets
 * d and drains f. G unbinds and resets g and d. J checks both the worker thread and
 * initialization, so callers of C, E and G must be on the worker after y.
 */
package h3;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.measurement.tasks.PendingWork;

import java.util.concurrent.atomic.AtomicReference;

/** Client of the device's measurement service d. */
public class ServiceClient extends Component {
   public MeasurementService d;
   final MeasurementServiceConnection e = new MeasurementServiceConnection(this);
   final PendingWork f = new PendingWork();
   boolean g;
   long h;

   public ServiceClient(MeasurementRuntime runtime) {
      super(runtime);
   }

   public void y() {
      initialize();
   }

   public boolean J() {
      checkWorker();
      checkInit();
      return d != null;
   }

   public void C(Runnable task) {
      if (J()) {
         task.run();
      } else {
         f.tasks.add(task);
         E(false);
      }
   }

   /** Binds unless connected, or unless already binding and not forced. */
   public void E(boolean force) {
      // This returns when a service is held, or when a bind is already under way and force is
      // false, so repeated C calls during binding start only one bind.
      if (J() || g && !force) {
         return;
      }
      g = true;
      context().bindService(new Intent("app.measurement.START").setPackage(context().getPackageName()), e,
            Context.BIND_AUTO_CREATE);
   }

   void H(IBinder binder) {
      checkWorker();
      g = false;
      // queryLocalInterface gives null for a binder from another process, so only an in-process
      // service is used, and queued tasks stay in f.
      d = binder == null ? null : (MeasurementService) binder.queryLocalInterface(MeasurementService.class.getName());
      if (d == null) {
         log().error.log("Measurement service is not a local binder");
         return;
      }
      f.runAll();
   }

   public void F() {
      E(true);
   }

   public void G() {
      checkWorker();
      // This unbinds only when a bind was started or a service is held.
      if (g || d != null) {
         context().unbindService(e);
      }
      g = false;
      d = null;
   }

   /** The last call that reached the service. */
   public void M() {
      // Records wall-clock milliseconds in h, and D calls it after each successful service call.
      h = System.currentTimeMillis();
   }

   public AppInfo N(boolean withIds) {
      return new AppInfo(appIds().A(), appIds().B());
   }

   public void D(AtomicReference<String> ref) {
      C(() -> {
         try {
            ref.set(d.getAppInstanceId(N(false)));
            M();
         } catch (RemoteException ex) {
            log().error.log("Failed to get app instance id", ex);
         }
      });
   }
}
