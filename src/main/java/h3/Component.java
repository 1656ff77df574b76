/*
 * Base class that ties a component to the runtime: construction counts it in componentCount,
 * initialize marks it ready once, and the accessors delegate to the scope. Context, clock,
 * settings, log and scheduler go through the Scope interface, while prefs, appIds, serviceClient
 * and session cast scope to MeasurementRuntime and read its fields directly.
 */
package h3;

import android.content.Context;

/** Base of the runtime's components. */
public class Component implements Scope {
   public final Scope scope;
   public boolean initialized;

   /**
    * scope is final and set only here from a MeasurementRuntime, so the casts in the accessors
    * below always succeed.
    */
   public Component(MeasurementRuntime scope) {
      this.scope = scope;
      scope.componentCount++;
   }

   /**
    * A second call throws; initCount counts successful initializations across all components.
    */
   public void initialize() {
      if (initialized) {
         throw new IllegalStateException("Can't initialize twice");
      }
      ((MeasurementRuntime) scope).initCount.incrementAndGet();
      initialized = true;
   }

   public Context context() {
      return scope.context();
   }

   public androidx.lifecycle.Clock clock() {
      return scope.clock();
   }

   public Settings settings() {
      return scope.settings();
   }

   public Logger log() {
      return scope.log();
   }

   public Scheduler scheduler() {
      return scope.scheduler();
   }

   public void checkWorker() {
      scheduler().checkWorker();
   }

   /**
    * Guard for methods that need initialize to have run first, as Database.open does.
    */
   public void checkInit() {
      if (!initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public Settings runtimeSettings() {
      return settings();
   }

   public Prefs prefs() {
      return ((MeasurementRuntime) scope).prefs;
   }

   /**
    * Unlike MeasurementRuntime.appIds(), this reads the field with no created or initialized
    * check, so it returns null until the runtime assigns it.
    */
   public AppIds appIds() {
      return ((MeasurementRuntime) scope).appIds;
   }

   public ServiceClient serviceClient() {
      return ((MeasurementRuntime) scope).client;
   }

   public t.Session session() {
      return ((MeasurementRuntime) scope).sessions.session;
   }
}
