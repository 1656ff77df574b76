package h3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.measurement.tasks.DispatchTask;

import java.util.concurrent.atomic.AtomicInteger;

/** The measurement runtime; its start-up (kind 4) runs on the worker p. */
public class MeasurementRuntime implements Scope {
   public final Context a;
   public final String b;
   public final Settings m;
   public final Prefs n;
   public final Logger o = new Logger();
   public final Scheduler p = new Scheduler();
   public final Sessions q;
   public final MeasurementUtils r;
   public final Events v;
   public LocalData z;
   public ServiceClient A;
   public EnvironmentInfo B;
   public AppIds C;
   public boolean D;
   public int K;
   public final AtomicInteger M = new AtomicInteger();
   public final long N = System.currentTimeMillis();
   final androidx.lifecycle.Clock O = new androidx.lifecycle.Clock();

   public MeasurementRuntime(Context a, RuntimeConfig config) {
      this.a = a;
      this.b = config.g == null ? null : config.g.zze;
      m = new Settings(this);
      n = new Prefs(this);
      q = new Sessions(this);
      r = new MeasurementUtils(this);
      v = new Events(this);
      q.i();
      q.e.i();
      v.i();
      p.z(new DispatchTask(4, this, config));
   }

   public static void d(Object component) {
      if (component == null) {
         throw new IllegalStateException("Component not created");
      }
   }

   public static void c(Component component) {
      d(component);
      if (!component.b) {
         throw new IllegalStateException("Component not initialized");
      }
   }

   public static void b(Component component) {
      c(component);
   }

   public boolean e() {
      Boolean enabled = n.F();
      return enabled == null || enabled;
   }

   public boolean f() {
      if (!r.q0("android.permission.INTERNET") || !r.q0("android.permission.ACCESS_NETWORK_STATE")) {
         return false;
      }
      if (t2.InstantApps.a(a).c() || m.u()) {
         return true;
      }
      try {
         return MeasurementUtils.V(a) && a.getPackageManager().getServiceInfo(
               new ComponentName(a, "com.google.android.gms.measurement.AppMeasurementJobService"), 0).enabled;
      } catch (PackageManager.NameNotFoundException ex) {
         return false;
      }
   }

   public AppIds j() {
      c(C);
      return C;
   }

   public ServiceClient l() {
      c(A);
      return A;
   }

   public void m() {
      p.q();
   }

   public Context zza() {
      return a;
   }

   public androidx.lifecycle.Clock zzb() {
      return O;
   }

   public Settings zzd() {
      return m;
   }

   public Logger zzj() {
      return o;
   }

   public Scheduler zzl() {
      return p;
   }
}
