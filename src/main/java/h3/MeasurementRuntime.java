/*
 * Central Scope that owns the context, settings, prefs, logger, single-thread scheduler and the
 * components it always builds, and passes itself to each as its scope. The constructor builds
 * settings, prefs, sessions, utils and events, initializes sessions, their session and events,
 * then posts the config in a DispatchTask. localData, client, environmentInfo and appIds are not
 * set by the constructor, so the checked accessors throw until they are assigned. The enablement
 * and upload checks read Prefs and platform package state.
 */
package h3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.measurement.tasks.DispatchTask;

import java.util.concurrent.atomic.AtomicInteger;

/** The measurement runtime; its start-up (kind 4) runs on the worker. */
public class MeasurementRuntime implements Scope {
   public final Context context;
   public final String origin;
   public final Settings settings;
   public final Prefs prefs;
   public final Logger log = new Logger();
   public final Scheduler scheduler = new Scheduler();
   public final Sessions sessions;
   public final MeasurementUtils utils;
   public final Events events;
   public LocalData localData;
   public ServiceClient client;
   public EnvironmentInfo environmentInfo;
   public AppIds appIds;
   public boolean initialized;
   /**
    * Incremented by every Component constructor, so it counts components built, not initialized.
    */
   public int componentCount;
   /**
    * Atomic count of successful Component.initialize calls.
    */
   public final AtomicInteger initCount = new AtomicInteger();
   public final long startTime = System.currentTimeMillis();
   final androidx.lifecycle.Clock clock = new androidx.lifecycle.Clock();

   public MeasurementRuntime(Context context, RuntimeConfig config) {
      this.context = context;
      // origin is null when no init params were given.
      this.origin = config.initParams == null ? null : config.initParams.zze;
      settings = new Settings(this);
      prefs = new Prefs(this);
      sessions = new Sessions(this);
      utils = new MeasurementUtils(this);
      events = new Events(this);
      sessions.initialize();
      sessions.session.initialize();
      events.initialize();
      // Posted last, so the task sees every field set above; it runs on the worker after the
      // constructor returns.
      scheduler.post(new DispatchTask(4, this, config));
   }

   public static void checkCreated(Object component) {
      if (component == null) {
         throw new IllegalStateException("Component not created");
      }
   }

   public static void checkInit(Component component) {
      checkCreated(component);
      if (!component.initialized) {
         throw new IllegalStateException("Component not initialized");
      }
   }

   /**
    * Performs exactly the checkInit check.
    */
   public static void checkReady(Component component) {
      checkInit(component);
   }

   public boolean isEnabled() {
      Boolean enabled = prefs.enabled();
      // A missing key means enabled: null or TRUE give true, only a stored FALSE gives false.
      return enabled == null || enabled;
   }

   public boolean isUploadPossible() {
      // Both permissions are required before any other check.
      if (!utils.q0("android.permission.INTERNET") || !utils.q0("android.permission.ACCESS_NETWORK_STATE")) {
         return false;
      }
      // Instant apps and the service side skip the receiver and job-service checks.
      if (t2.InstantApps.of(context).isInstantApp() || settings.isServiceSide()) {
         return true;
      }
      try {
         // Otherwise the receiver and the job service must both be declared and enabled; an
         // undeclared job service gives false.
         return MeasurementUtils.V(context) && context.getPackageManager().getServiceInfo(
               new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService"), 0).enabled;
      } catch (PackageManager.NameNotFoundException ex) {
         return false;
      }
   }

   /**
    * Throws if appIds was never assigned or never initialized.
    */
   public AppIds appIds() {
      checkInit(appIds);
      return appIds;
   }

   public ServiceClient serviceClient() {
      checkInit(client);
      return client;
   }

   public void checkWorker() {
      scheduler.checkWorker();
   }

   public Context context() {
      return context;
   }

   public androidx.lifecycle.Clock clock() {
      return clock;
   }

   public Settings settings() {
      return settings;
   }

   public Logger log() {
      return log;
   }

   public Scheduler scheduler() {
      return scheduler;
   }
}
