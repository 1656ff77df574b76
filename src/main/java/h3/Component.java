package h3;

import android.content.Context;

/** Base of the runtime's components: scope a, initialized b. */
public class Component implements Scope {
   public final Scope a;
   public boolean b;

   public Component(MeasurementRuntime a) {
      this.a = a;
      a.K++;
   }

   public void i() {
      if (b) {
         throw new IllegalStateException("Can't initialize twice");
      }
      ((MeasurementRuntime) a).M.incrementAndGet();
      b = true;
   }

   public Context zza() {
      return a.zza();
   }

   public androidx.lifecycle.Clock zzb() {
      return a.zzb();
   }

   public Settings zzd() {
      return a.zzd();
   }

   public Logger zzj() {
      return a.zzj();
   }

   public Scheduler zzl() {
      return a.zzl();
   }

   public void q() {
      zzl().q();
   }

   public void x() {
      if (!b) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public Settings m() {
      return ((MeasurementRuntime) a).m;
   }

   public Prefs o() {
      return ((MeasurementRuntime) a).n;
   }

   public AppIds r() {
      return ((MeasurementRuntime) a).C;
   }

   public ServiceClient v() {
      return ((MeasurementRuntime) a).A;
   }

   public t.Session w() {
      return ((MeasurementRuntime) a).q.e;
   }
}
