package h3;

import android.content.Context;

/** Base of the runtime's components: scope a, initialized b. */
public class f0_2 implements z1_2 {
   public final z1_2 a;
   public boolean b;

   public f0_2(o1_2 a) {
      this.a = a;
      a.K++;
   }

   public void i() {
      if (b) {
         throw new IllegalStateException("Can't initialize twice");
      }
      ((o1_2) a).M.incrementAndGet();
      b = true;
   }

   public Context zza() {
      return a.zza();
   }

   public androidx.lifecycle.l0_2 zzb() {
      return a.zzb();
   }

   public g_2 zzd() {
      return a.zzd();
   }

   public l0_2 zzj() {
      return a.zzj();
   }

   public j1_2 zzl() {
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

   public g_2 m() {
      return ((o1_2) a).m;
   }

   public u0_2 o() {
      return ((o1_2) a).n;
   }

   public h0_2 r() {
      return ((o1_2) a).C;
   }

   public d3_2 v() {
      return ((o1_2) a).A;
   }

   public t.b_2 w() {
      return ((o1_2) a).q.e;
   }
}
