package h3;

import android.content.Context;

/** Base of the store's components: store a, initialized b. */
public class StoreComponent {
   final Store a;
   boolean b;

   StoreComponent(Store a) {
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

   public androidx.lifecycle.Clock zzb() {
      return a.zzb();
   }

   public Logger zzj() {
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
