package h3;

import android.content.Context;

/** Base of the store's components. */
public class StoreComponent {
   final Store a;
   boolean b;

   StoreComponent(Store a) {
      this.a = a;
      a.componentCount++;
   }

   public final void v() {
      if (b) {
         throw new IllegalStateException("Can't initialize twice");
      }
      b = true;
      a.initCount++;
   }

   Context zza() {
      return a.context();
   }

   public androidx.lifecycle.Clock zzb() {
      return a.clock();
   }

   public Logger zzj() {
      return a.log();
   }

   public void q() {
      a.scheduler().checkWorker();
   }

   public void u() {
      if (!b) {
         throw new IllegalStateException("Not initialized");
      }
   }
}
