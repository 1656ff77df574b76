/*
 * Base for the store's components: each one counts itself on the store when built and again when
 * initialized, and it reaches the store's context, clock, log and worker check.
 */
package h3;

import android.content.Context;

/** Base of the store's components. */
public class StoreComponent {
   final Store store;
   boolean initialized;

   StoreComponent(Store store) {
      this.store = store;
      store.componentCount++;
   }

   public final void initialize() {
      // A second initialize throws, so each component adds to initCount at most once.
      if (initialized) {
         throw new IllegalStateException("Can't initialize twice");
      }
      initialized = true;
      store.initCount++;
   }

   Context context() {
      return store.context();
   }

   public androidx.lifecycle.Clock clock() {
      return store.clock();
   }

   public Logger log() {
      return store.log();
   }

   public void checkWorker() {
      store.checkWorker();
   }

   public void checkInit() {
      if (!initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }
}
