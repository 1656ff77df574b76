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
      i();
   }

   public boolean J() {
      q();
      x();
      return d != null;
   }

   public void C(Runnable task) {
      if (J()) {
         task.run();
      } else {
         f.b.add(task);
         E(false);
      }
   }

   /** Binds unless connected, or unless already binding and not forced. */
   public void E(boolean force) {
      if (J() || g && !force) {
         return;
      }
      g = true;
      zza().bindService(new Intent("app.measurement.START").setPackage(zza().getPackageName()), e,
            Context.BIND_AUTO_CREATE);
   }

   void H(IBinder binder) {
      q();
      g = false;
      d = binder == null ? null : (MeasurementService) binder.queryLocalInterface(MeasurementService.class.getName());
      if (d == null) {
         zzj().f.a("Measurement service is not a local binder");
         return;
      }
      f.d();
   }

   public void F() {
      E(true);
   }

   public void G() {
      q();
      if (g || d != null) {
         zza().unbindService(e);
      }
      g = false;
      d = null;
   }

   /** The last call that reached the service. */
   public void M() {
      h = System.currentTimeMillis();
   }

   public AppInfo N(boolean withIds) {
      return new AppInfo(r().A(), r().B());
   }

   public void D(AtomicReference<String> ref) {
      C(() -> {
         try {
            ref.set(d.c(N(false)));
            M();
         } catch (RemoteException ex) {
            zzj().f.b("Failed to get app instance id", ex);
         }
      });
   }
}
