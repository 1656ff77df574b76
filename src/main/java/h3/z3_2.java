package h3;

import android.content.Context;

/** Base of the store's components: store a, initialized b. */
public class z3_2 {
   final g4_2 a;
   boolean b;

   z3_2(g4_2 a) {
      this.a = a;
      a.x++;
   }

   public final void v() {
      if (b) {
         throw new IllegalStateException("Can't initialize twice");
      }
      b = true;
      a.y++;
   }

   Context zza() {
      return a.zza();
   }

   public androidx.lifecycle.l0_2 zzb() {
      return a.zzb();
   }

   public l0_2 zzj() {
      return a.zzj();
   }

   public void q() {
      a.zzl().q();
   }

   public void u() {
      if (!b) {
         throw new IllegalStateException("Not initialized");
      }
   }
}
