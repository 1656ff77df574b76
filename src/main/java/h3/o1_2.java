package h3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.measurement.tasks.DispatchTask;

import java.util.concurrent.atomic.AtomicInteger;

/** The measurement runtime; its start-up (kind 4) runs on the worker p. */
public class o1_2 implements z1_2 {
   public final Context a;
   public final String b;
   public final g_2 m;
   public final u0_2 n;
   public final l0_2 o = new l0_2();
   public final j1_2 p = new j1_2();
   public final s3_2 q;
   public final o4_2 r;
   public final h2_2 v;
   public j0_2 z;
   public d3_2 A;
   public t_2 B;
   public h0_2 C;
   public boolean D;
   public int K;
   public final AtomicInteger M = new AtomicInteger();
   public final long N = System.currentTimeMillis();
   final androidx.lifecycle.l0_2 O = new androidx.lifecycle.l0_2();

   public o1_2(Context a, f2_2 config) {
      this.a = a;
      this.b = config.g == null ? null : config.g.zze;
      m = new g_2(this);
      n = new u0_2(this);
      q = new s3_2(this);
      r = new o4_2(this);
      v = new h2_2(this);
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

   public static void c(f0_2 component) {
      d(component);
      if (!component.b) {
         throw new IllegalStateException("Component not initialized");
      }
   }

   public static void b(f0_2 component) {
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
      if (t2.b_2.a(a).c() || m.u()) {
         return true;
      }
      try {
         return o4_2.V(a) && a.getPackageManager().getServiceInfo(
               new ComponentName(a, "com.google.android.gms.measurement.AppMeasurementJobService"), 0).enabled;
      } catch (PackageManager.NameNotFoundException ex) {
         return false;
      }
   }

   public h0_2 j() {
      c(C);
      return C;
   }

   public d3_2 l() {
      c(A);
      return A;
   }

   public void m() {
      p.q();
   }

   public Context zza() {
      return a;
   }

   public androidx.lifecycle.l0_2 zzb() {
      return O;
   }

   public g_2 zzd() {
      return m;
   }

   public l0_2 zzj() {
      return o;
   }

   public j1_2 zzl() {
      return p;
   }
}
