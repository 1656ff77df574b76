/*
 * Runs one of many small jobs picked by kind. Each branch casts payload and target to the types it
 * expects, so a task only works when its constructor arguments match the branch for its kind. The
 * measurement branches start the runtime and set its consent defaults, start the upload store and
 * queue work on it, and store consent and conditional properties. They also report screens,
 * session ids and disconnects to the service client, and register trigger URIs with retry and
 * backoff. Other branches finish a messenger binding, time out a request, unregister network
 * listeners, double a backoff value, or drain a dispatcher's queue in batches. The task keeps no
 * state of its own except target, which the draining branch replaces.
 */
package app.measurement.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.internal.measurement.zzdt;
import com.google.android.gms.internal.measurement.zzox;
import com.google.android.gms.internal.measurement.zzrl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import h3.AppInfo;
import h3.Consent;
import h3.ConsentStatus;
import h3.ConsentType;
import h3.EventInterceptor;
import h3.Events;
import h3.EventsTimer;
import h3.FirstRun;
import h3.MeasurementServiceConnection;
import h3.MeasurementUtils;
import h3.RuntimeConfig;
import h3.Scope;
import h3.Screen;
import h3.SendDefaultParameters;
import h3.SendDmaConsent;
import h3.ServiceClient;
import h3.Sessions;
import h3.Store;
import h3.TcfListener;
import h3.TriggerReceiver;
import h3.TriggerUri;
import h3.s4_2;
import h3.y2_2;
import h3.y3_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DispatchTask implements Runnable {
   /**
    * Selects the branch in run() and toString(). Values 0 to 20 have their own cases, and any
    * other value falls to the default branch, which drains an o9.LimitedDispatcher.
    */
   public final int kind;
   /**
    * Its type depends on kind. Each branch casts it, so an object of the wrong type fails with
    * ClassCastException once run() reaches that branch.
    */
   public final Object payload;
   /**
    * Not final because the default branch stores the next runnable from the dispatcher here before
    * it loops or dispatches this same task again.
    */
   public Object target;

   /**
    * Takes kind first. The third constructor sets the same fields with kind last, so callers must
    * match the argument order to the constructor they use.
    */
   public DispatchTask(int kind, Object payload, Object target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Builds a kind 14 task. run() casts target to Store and payload to Runnable and queues the
    * runnable on that store.
    */
   public DispatchTask(Store store, Runnable runnable) {
      this.kind = 14;
      this.target = store;
      this.payload = runnable;
   }

   /**
    * Sets the same fields as the first constructor, with the parameters in the order target,
    * payload, kind.
    */
   public DispatchTask(Object target, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      // Every case ends in its own return, so no case falls through into the next.
      switch (this.kind) {
         case 0:
            // runAll() is called only when tasks holds at least one entry. An empty list ends the
            // task at once.
            if (!((PendingWork) this.target).tasks.isEmpty()) {
               ((PendingWork) this.target).runAll();
            }

            return;
         case 1: {
            k2.MessengerConnection client = (k2.MessengerConnection) this.target;
            IBinder binder = (IBinder) this.payload;
            // The binding steps run while holding the client's monitor, so the assignments to c
            // and a and the queueing of the sender all happen under one lock.
            synchronized (client) {
               // A null binder passes code 0 and a fixed message to client.a and returns, leaving
               // client.c and the state field a unchanged.
               if (binder == null) {
                  client.a(0, "Null service connection");
                  return;
               }

               try {
                  // Wrapping the binder may throw RemoteException. Its message is then passed to
                  // client.a with code 0, and the state is not moved to 2.
                  client.c = new i.g_2(binder);
               } catch (RemoteException ex) {
                  client.a(0, ex.getMessage());
                  return;
               }

               // State 2 is set before RequestSender is handed to client.f.executor, so the sender
               // starts after the state change.
               client.a = 2;
               client.f.executor.execute(new k2.RequestSender(client, 0));
            }

            return;
         }
         case 2: {
            k2.MessengerConnection client = (k2.MessengerConnection) this.target;
            // Only the request id is taken from the payload. The live entry is looked up again in
            // client.e under the lock.
            int requestId = ((k2.Request) this.payload).id;
            synchronized (client) {
               k2.Request request = (k2.Request) client.e.get(requestId);
               // When no entry for the id is found in client.e, nothing is logged or failed.
               if (request != null) {
                  Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                  // The entry is removed before it is failed, so this path cannot fail it a second
                  // time. client.c() then runs while the lock is still held.
                  client.e.remove(requestId);
                  request.fail(new u0.RequestException("Timed out waiting for response", null));
                  client.c();
               }
            }

            return;
         }
         case 3: {
            ((Scope) this.target).settings();
            // When x0.MainThread.isMainThread() is true, this same task is handed to
            // scheduler().post and the body below is not run here.
            if (x0.MainThread.isMainThread()) {
               ((Scope) this.target).scheduler().post(this);
            } else {
               // scheduledAt is read and cleared before run() is called. run() runs only when a
               // nonzero value was pending and sees scheduledAt already at 0.
               boolean pending = ((h3.DelayedTask) this.payload).scheduledAt != 0L;
               ((h3.DelayedTask) this.payload).scheduledAt = 0L;
               if (pending) {
                  ((h3.DelayedTask) this.payload).run();
               }
            }

            return;
         }
         case 4: {
            // Scheduler checkWorker() runs first. The four components are then created and stored
            // in order before the preference and id initializations that read them.
            h3.MeasurementRuntime runtime = (h3.MeasurementRuntime) this.payload;
            RuntimeConfig config = (RuntimeConfig) this.target;
            h3.Scheduler scheduler = runtime.scheduler;
            h3.MeasurementRuntime.checkCreated(scheduler);
            // The start-up sequence below first checks the scheduler's worker before building any
            // component.
            scheduler.checkWorker();
            h3.EnvironmentInfo environmentInfo = new h3.EnvironmentInfo(runtime);
            environmentInfo.start();
            runtime.environmentInfo = environmentInfo;
            // AppIds gets config.f at construction and y() is called before it is stored. Its D()
            // init runs later, after utils and prefs have been initialized.
            h3.AppIds appIdInfo = new h3.AppIds(runtime, config.f);
            appIdInfo.y();
            runtime.appIds = appIdInfo;
            h3.LocalData localData = new h3.LocalData(runtime);
            localData.start();
            runtime.localData = localData;
            ServiceClient serviceClient = new ServiceClient(runtime);
            serviceClient.y();
            runtime.client = serviceClient;
            MeasurementUtils utils = runtime.utils;
            // Each component's initialized flag allows one init only; a second attempt throws. Each
            // successful init increments initCount, which is compared with componentCount further
            // down.
            if (utils.initialized) {
               throw new IllegalStateException("Can't initialize twice");
            }

            utils.g0();
            ((h3.MeasurementRuntime) utils.scope).initCount.incrementAndGet();
            utils.initialized = true;
            h3.Prefs storedPrefs = runtime.prefs;
            if (storedPrefs.initialized) {
               throw new IllegalStateException("Can't initialize twice");
            }

            storedPrefs.open();
            ((h3.MeasurementRuntime) storedPrefs.scope).initCount.incrementAndGet();
            storedPrefs.initialized = true;
            h3.AppIds currentIdInfo = runtime.appIds;
            if (currentIdInfo.initialized) {
               throw new IllegalStateException("Can't initialize twice");
            }

            currentIdInfo.D();
            ((h3.MeasurementRuntime) currentIdInfo.scope).initCount.incrementAndGet();
            currentIdInfo.initialized = true;
            h3.Logger log = runtime.log;
            h3.MeasurementRuntime.checkCreated(log);
            h3.LogWriter infoLog = log.info;
            infoLog.log("App measurement initialized, version", 102001L);
            h3.MeasurementRuntime.checkCreated(log);
            infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
            // appId from A() is used only to build the debug hints below.
            String appId = appIdInfo.A();
            // Both hints are skipped when runtime.origin is non-empty. Otherwise p0, given appId
            // and settings.debugApp, picks which of the two messages is logged.
            if (TextUtils.isEmpty(runtime.origin)) {
               String debugHint;
               if (utils.p0(appId, runtime.settings.debugApp)) {
                  h3.MeasurementRuntime.checkCreated(log);
                  debugHint = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
               } else {
                  h3.MeasurementRuntime.checkCreated(log);
                  debugHint = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + appId;
               }

               infoLog.log(debugHint);
            }

            h3.MeasurementRuntime.checkCreated(log);
            log.debug.log("Debug-level message logging enabled");
            // A count mismatch is only logged. initialized is still set to true below.
            if (runtime.componentCount != runtime.initCount.get()) {
               h3.MeasurementRuntime.checkCreated(log);
               log.error.log("Not all components initialized", runtime.componentCount, runtime.initCount.get());
            }

            runtime.initialized = true;
            // initParams may be null. Every later use checks it, and its zzg, for null first.
            zzdt initParams = config.initParams;
            h3.Scheduler currentScheduler = runtime.scheduler;
            h3.MeasurementRuntime.checkCreated(currentScheduler);
            currentScheduler.checkWorker();
            // The trigger receiver is registered only when zzrl.zza(), flag G0 and utils.G0() are
            // all true. The same three are checked again near the end before trigger registration
            // starts.
            boolean triggersSupported = zzrl.zza();
            MeasurementUtils measurementUtils = runtime.utils;
            h3.Settings settings = runtime.settings;
            if (triggersSupported && settings.flag(null, h3.Flags.G0)) {
               h3.MeasurementRuntime.checkInit(measurementUtils);
               if (measurementUtils.G0()) {
                  measurementUtils.checkWorker();
                  IntentFilter filter = new IntentFilter();
                  filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                  TriggerReceiver receiver = new TriggerReceiver((h3.MeasurementRuntime) measurementUtils.scope, 0);
                  n.ReceiverCompat.registerReceiver(measurementUtils.context(), receiver, filter, 2);
                  measurementUtils.log().debug.log("Registered app receiver");
               }
            }

            h3.Prefs prefs = runtime.prefs;
            h3.MeasurementRuntime.checkInit(prefs);
            // consent starts as the stored value and is replaced only when a default is chosen
            // below. events.D receives whichever value remains.
            Consent consent = prefs.consent();
            boolean manifestConsentSupported = zzox.zza();
            ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
            ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
            // runtime.startTime is the timestamp for consent defaults and also the first open time
            // written further down.
            long firstOpenTime = runtime.startTime;
            Events events = runtime.events;
            int consentSource = consent.b;
            Consent defaultConsent;
            // Two parallel paths read the same manifest keys. With zzox.zza() and flag W0 they are
            // read as ConsentStatus, where UNINITIALIZED means unset. Otherwise they are read as
            // Boolean, where null means unset.
            if (manifestConsentSupported && settings.flag(null, h3.Flags.W0)) {
               ConsentStatus adStorage = settings.getConsent("google_analytics_default_allow_ad_storage", false);
               ConsentStatus analyticsStorageSetting = settings.getConsent("google_analytics_default_allow_analytics_storage", false);
               // Manifest defaults are stored at source -10, and only if prefs.acceptsSource(-10)
               // accepts that source. Otherwise the init-param values at source 30 are used, but
               // only when there is no GMP app id. The else branch runs when a GMP app id exists
               // and the stored source is 0, 10, 30 or 40; it writes an all-null consent at -10 and
               // applies no default.
               if ((adStorage != uninitialized || analyticsStorageSetting != uninitialized) && prefs.acceptsSource(-10)) {
                  EnumMap<ConsentType, ConsentStatus> storageMap = new EnumMap<>(ConsentType.class);
                  storageMap.put(ConsentType.AD_STORAGE, adStorage);
                  storageMap.put(analyticsStorage, analyticsStorageSetting);
                  defaultConsent = new Consent(storageMap, -10);
               } else if (TextUtils.isEmpty(runtime.appIds().B())
                     || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 40) {
                  // The assignment inside the condition runs only when the earlier tests pass. If
                  // the consent built by Consent.e(30, ...) has t() false, defaultConsent is reset
                  // to null. Example: no app id from B(), init params with zzg, source 30 accepted
                  // and t() true keep that source 30 consent.
                  if (!TextUtils.isEmpty(runtime.appIds().B()) || initParams == null || initParams.zzg == null || !prefs.acceptsSource(30)
                        || !(defaultConsent = Consent.e(30, initParams.zzg)).t()) {
                     defaultConsent = null;
                  }
               } else {
                  h3.MeasurementRuntime.checkReady(events);
                  events.E(new Consent(null, null, -10), firstOpenTime, false);
                  defaultConsent = null;
               }
            } else {
               // Example: only the analytics key set to true gives new Consent(null, true, -10),
               // as long as acceptsSource(-10) is true.
               Boolean adStorage = settings.getBoolean("google_analytics_default_allow_ad_storage");
               Boolean analyticsStorageSetting = settings.getBoolean("google_analytics_default_allow_analytics_storage");
               if ((adStorage != null || analyticsStorageSetting != null) && prefs.acceptsSource(-10)) {
                  defaultConsent = new Consent(adStorage, analyticsStorageSetting, -10);
               } else if (TextUtils.isEmpty(runtime.appIds().B())
                     || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 40) {
                  if (!TextUtils.isEmpty(runtime.appIds().B()) || initParams == null || initParams.zzg == null || !prefs.acceptsSource(30)
                        || !(defaultConsent = Consent.e(30, initParams.zzg)).t()) {
                     defaultConsent = null;
                  }
               } else {
                  h3.MeasurementRuntime.checkReady(events);
                  events.E(new Consent(null, null, -10), firstOpenTime, false);
                  defaultConsent = null;
               }
            }

            if (defaultConsent != null) {
               h3.MeasurementRuntime.checkReady(events);
               // Flag Z0 supplies the third argument here, while the all-null consent written in
               // the branches above passes false.
               events.E(defaultConsent, firstOpenTime, settings.flag(null, h3.Flags.Z0));
               consent = defaultConsent;
            }

            h3.MeasurementRuntime.checkReady(events);
            events.D(consent);
            // dmaSource is the source of the stored DMA consent. Consent.i(-10, dmaSource) and
            // Consent.i(30, dmaSource) decide whether a new default may replace it.
            int dmaSource = prefs.dmaConsent().a;
            boolean manifestDmaSupported = zzox.zza();
            h3.Logger logger = runtime.log;
            // Breaking out of dmaDefaults after a manifest default skips the fallback at the end
            // of the block. Example: manifest ad_user_data present and Consent.i(-10, dmaSource)
            // true store the -10 value and nothing from init params.
            dmaDefaults: {
               if (manifestDmaSupported && settings.flag(null, h3.Flags.W0)) {
                  // Ad personalization from the manifest is only logged here. It is not stored.
                  ConsentStatus adPersonalization = settings.getConsent("google_analytics_default_allow_ad_personalization_signals", true);
                  if (adPersonalization != uninitialized) {
                     h3.MeasurementRuntime.checkCreated(logger);
                     logger.verbose.log("Default ad personalization consent from Manifest", adPersonalization);
                  }

                  ConsentStatus adUserData = settings.getConsent("google_analytics_default_allow_ad_user_data", true);
                  if (adUserData != uninitialized && Consent.i(-10, dmaSource)) {
                     h3.MeasurementRuntime.checkReady(events);
                     EnumMap<ConsentType, ConsentStatus> userDataMap = new EnumMap<>(ConsentType.class);
                     userDataMap.put(ConsentType.AD_USER_DATA, adUserData);
                     events.C(new h3.DmaConsent(userDataMap, -10, null, null), settings.flag(null, h3.Flags.Z0));
                     break dmaDefaults;
                  }
               } else {
                  Boolean adUserData = settings.getBoolean("google_analytics_default_allow_ad_user_data");
                  if (adUserData != null && Consent.i(-10, dmaSource)) {
                     h3.MeasurementRuntime.checkReady(events);
                     events.C(new h3.DmaConsent(adUserData, -10, null, null), settings.flag(null, h3.Flags.Z0));
                     break dmaDefaults;
                  }
               }

               // Reached when no manifest ad_user_data was stored. With no app id from B(), or a
               // stored DMA source other than 0 and 30, init params may apply. With an app id and
               // source 0 or 30, a null DMA consent is stored at -10 instead.
               if (TextUtils.isEmpty(runtime.appIds().B()) || dmaSource != 0 && dmaSource != 30) {
                  // Init-param DMA consent needs all of these: an empty app id, non-null params
                  // and zzg, Consent.i(30, dmaSource) true, and e() true on the parsed value.
                  if (TextUtils.isEmpty(runtime.appIds().B()) && initParams != null && initParams.zzg != null && Consent.i(30, dmaSource)) {
                     h3.DmaConsent paramsDma = h3.DmaConsent.a(30, initParams.zzg);
                     if (paramsDma.e()) {
                        h3.MeasurementRuntime.checkReady(events);
                        events.C(paramsDma, settings.flag(null, h3.Flags.Z0));
                     }
                  }

                  // allow_personalized_ads is set from init params only when
                  // prefs.allowPersonalizedAds.get() returns null, so an existing value is not
                  // overwritten.
                  if (TextUtils.isEmpty(runtime.appIds().B()) && initParams != null && initParams.zzg != null && prefs.allowPersonalizedAds.get() == null) {
                     Boolean allowPersonalizedAds = h3.DmaConsent.c(initParams.zzg);
                     if (allowPersonalizedAds != null) {
                        h3.MeasurementRuntime.checkReady(events);
                        events.O(initParams.zze, "allow_personalized_ads", allowPersonalizedAds.toString(), false);
                     }
                  }
               } else {
                  h3.MeasurementRuntime.checkReady(events);
                  events.C(new h3.DmaConsent((Boolean) null, -10, null, null), settings.flag(null, h3.Flags.Z0));
               }
            }

            Boolean tcfEnabled = settings.getBoolean("google_analytics_tcf_data_enabled");
            // A missing key counts as enabled, so only an explicit false skips TCF setup.
            if (tcfEnabled == null || tcfEnabled) {
               h3.MeasurementRuntime.checkCreated(logger);
               logger.debug.log("TCF client enabled.");
               h3.MeasurementRuntime.checkReady(events);
               events.checkWorker();
               events.log().debug.log("Register tcfPrefChangeListener.");
               // The listener z and its EventsTimer in A are created once, guarded by z. The
               // registration below runs each time this branch runs, always with that same
               // listener.
               if (events.z == null) {
                  events.A = new EventsTimer(events, (h3.MeasurementRuntime) events.scope, 1);
                  events.z = new TcfListener(events);
               }

               events.prefs().defaults().registerOnSharedPreferenceChangeListener(events.z);
               h3.MeasurementRuntime.checkReady(events);
               events.T();
            }

            h3.LongPref firstOpen = prefs.firstOpenTime;
            // A stored value of 0 is the only case that gets written, so an earlier first open
            // time is never overwritten at this step.
            if (firstOpen.get() == 0L) {
               h3.MeasurementRuntime.checkCreated(logger);
               logger.verbose.log("Persisting first open", firstOpenTime);
               firstOpen.set(firstOpenTime);
            }

            h3.MeasurementRuntime.checkReady(events);
            h3.DeepLinkState deepLinkState = events.w;
            // The deferred deep link is cleared only when hasDeepLink() and startedBefore() are
            // both true.
            if (deepLinkState.hasDeepLink() && deepLinkState.startedBefore()) {
               h3.Prefs linkPrefs = deepLinkState.runtime.prefs;
               h3.MeasurementRuntime.checkInit(linkPrefs);
               linkPrefs.deferredDeepLink.set(null);
            }

            upload: {
               // upload is a labeled block. break upload leaves it early, but the trigger start
               // and the startedBefore write after it still run.
               if (!runtime.isUploadPossible()) {
                  // When upload is not possible, diagnostics are logged only if isEnabled() is
                  // true. Nothing else in this branch changes state.
                  if (runtime.isEnabled()) {
                     h3.MeasurementRuntime.checkInit(measurementUtils);
                     if (!measurementUtils.q0("android.permission.INTERNET")) {
                        h3.MeasurementRuntime.checkCreated(logger);
                        logger.error.log("App is missing INTERNET permission");
                     }

                     if (!measurementUtils.q0("android.permission.ACCESS_NETWORK_STATE")) {
                        h3.MeasurementRuntime.checkCreated(logger);
                        logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                     }

                     Context context = runtime.context;
                     // Receiver and job service checks are skipped when
                     // t2.InstantApps.of(context).isInstantApp() or settings.isServiceSide() is
                     // true. The disabled message below is logged either way while isEnabled() is
                     // true.
                     if (!t2.InstantApps.of(context).isInstantApp() && !settings.isServiceSide()) {
                        if (!MeasurementUtils.V(context)) {
                           h3.MeasurementRuntime.checkCreated(logger);
                           logger.error.log("AppMeasurementReceiver not registered/enabled");
                        }

                        boolean serviceEnabled;
                        try {
                           // A null package manager, a missing component and a disabled component
                           // all count as not enabled.
                           PackageManager packageManager = context.getPackageManager();
                           if (packageManager != null) {
                              ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                                    "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                              serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                           } else {
                              serviceEnabled = false;
                           }
                        } catch (PackageManager.NameNotFoundException ex) {
                           serviceEnabled = false;
                        }

                        if (!serviceEnabled) {
                           h3.MeasurementRuntime.checkCreated(logger);
                           logger.error.log("AppMeasurementService not registered/enabled");
                        }
                     }

                     h3.MeasurementRuntime.checkCreated(logger);
                     logger.error.log("Uploading is not possible. App measurement disabled");
                  }
               } else {
                  boolean noGmpAppId = TextUtils.isEmpty(runtime.appIds().B());
                  h3.StringPref appInstanceId = prefs.appInstanceId;
                  // appIds is skipped when both the app id from B() and ids.s are empty. In that
                  // case the stored ids are neither compared nor rewritten.
                  appIds: {
                     if (noGmpAppId) {
                        h3.AppIds ids = runtime.appIds();
                        ids.checkInit();
                        if (TextUtils.isEmpty(ids.s)) {
                           break appIds;
                        }
                     }

                     runtime.checkWorker();
                     String gmpAppId = runtime.appIds().B();
                     prefs.checkWorker();
                     String storedGmpAppId = prefs.get().getString("gmp_app_id", null);
                     h3.AppIds ids = runtime.appIds();
                     ids.checkInit();
                     String admobAppId = ids.s;
                     prefs.checkWorker();
                     // b0 receives the current and stored values of both ids. When it returns
                     // true, the enabled flag is read before editor.clear() so that it can be
                     // written back afterwards.
                     if (MeasurementUtils.b0(gmpAppId, storedGmpAppId, admobAppId, prefs.get().getString("admob_app_id", null))) {
                        h3.MeasurementRuntime.checkCreated(logger);
                        logger.info.log("Rechecking which service to use due to a GMP App Id change");
                        prefs.checkWorker();
                        Boolean measurementEnabled = prefs.enabled();
                        SharedPreferences.Editor editor = prefs.get().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                           prefs.setEnabled(measurementEnabled);
                        }

                        h3.MeasurementRuntime.checkReady(runtime.localData);
                        // After the prefs are cleared, the local data and the service client are
                        // reset. Then firstOpen is written back with firstOpenTime and the stored
                        // instance id is cleared.
                        runtime.localData.reset();
                        runtime.client.G();
                        runtime.client.F();
                        firstOpen.set(firstOpenTime);
                        appInstanceId.set(null);
                     }

                     // Both ids are stored on every pass through this block, so the next start
                     // compares against the current values.
                     String currentGmpAppId = runtime.appIds().B();
                     prefs.checkWorker();
                     SharedPreferences.Editor editor = prefs.get().edit();
                     editor.putString("gmp_app_id", currentGmpAppId);
                     editor.apply();
                     h3.AppIds currentIds = runtime.appIds();
                     currentIds.checkInit();
                     String currentAdmobAppId = currentIds.s;
                     prefs.checkWorker();
                     SharedPreferences.Editor admobEditor = prefs.get().edit();
                     admobEditor.putString("admob_app_id", currentAdmobAppId);
                     admobEditor.apply();
                  }

                  // Without analytics storage granted in the stored consent, the instance id is
                  // cleared before it is read for X().
                  if (!prefs.consent().j(analyticsStorage)) {
                     appInstanceId.set(null);
                  }

                  h3.MeasurementRuntime.checkReady(events);
                  events.X(appInstanceId.get());
                  h3.MeasurementRuntime.checkInit(measurementUtils);
                  boolean hasRemoteConfig = false;
                  try {
                     // The class lookup decides whether stored active rollouts are kept. If the
                     // class is absent, a non-empty value is logged and cleared.
                     measurementUtils.context().getClassLoader()
                           .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                     hasRemoteConfig = true;
                  } catch (ClassNotFoundException ex) {
                     // Remote Config is not bundled with the app
                  }

                  if (!hasRemoteConfig) {
                     h3.StringPref rollouts = prefs.activeRollouts;
                     if (!TextUtils.isEmpty(rollouts.get())) {
                        h3.MeasurementRuntime.checkCreated(logger);
                        logger.warn.log("Remote config removed with active feature rollouts");
                        rollouts.set(null);
                     }
                  }

                  // This is the same both-ids-empty test as in appIds. Here it skips the deferred
                  // collection flag, the session start and the sending of default parameters.
                  if (TextUtils.isEmpty(runtime.appIds().B())) {
                     h3.AppIds ids = runtime.appIds();
                     ids.checkInit();
                     if (TextUtils.isEmpty(ids.s)) {
                        break upload;
                     }
                  }

                  boolean collectionEnabled = runtime.isEnabled();
                  SharedPreferences sharedPreferences = prefs.shared;
                  // The deferred flag is written only when the key is absent and
                  // settings.isDeferredCollectionManaged() is false. It stores the inverse of
                  // isEnabled(), so a start with collection disabled records true.
                  if ((sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) && !settings.isDeferredCollectionManaged()) {
                     prefs.setDeferredCollection(!collectionEnabled);
                  }

                  if (collectionEnabled) {
                     h3.MeasurementRuntime.checkReady(events);
                     events.Q();
                  }

                  Sessions sessions = runtime.sessions;
                  h3.MeasurementRuntime.checkReady(sessions);
                  // startIfOver runs before the service client calls. D then receives a new, empty
                  // AtomicReference.
                  sessions.session.startIfOver();
                  runtime.serviceClient().D(new AtomicReference<>());
                  ServiceClient service = runtime.serviceClient();
                  // The default event parameters are read from prefs as a Bundle and sent through
                  // service.C, together with the AppInfo built by N(false).
                  Bundle bundle = prefs.defaultEventParameters.asBundle();
                  service.checkWorker();
                  service.checkInit();
                  AppInfo appInfo = service.N(false);
                  service.C(new SendDefaultParameters(service, appInfo, bundle, 0));
               }
            }

            // Trigger registration starts on a new Thread, off the calling thread, under the same
            // three conditions as the receiver registration above.
            if (zzrl.zza() && settings.flag(null, h3.Flags.G0)) {
               h3.MeasurementRuntime.checkInit(measurementUtils);
               if (measurementUtils.G0()) {
                  h3.MeasurementRuntime.checkReady(events);
                  new Thread(new h3.RegisterTriggers(events, 0)).start();
               }
            }

            // startedBefore is written last, after the deep link check and the whole upload block.
            prefs.startedBefore.set(true);
            return;
         }
         case 5: {
            h3.StoreService service = (h3.StoreService) this.payload;
            // Both branches look up the AppInfo for the conditional's appId and do nothing when
            // the store returns null.
            service.a.checkWorker();
            // When property.value() returns null the conditional is cleared, otherwise it is set.
            // An unknown app id does nothing.
            if (((h3.ConditionalProperty) this.target).property.value() == null) {
               Store store = service.a;
               h3.ConditionalProperty conditional = (h3.ConditionalProperty) this.target;
               // store.getClass() throws NullPointerException when service.a is null, and
               // checkNotNull rejects a null appId before the lookup.
               store.getClass();
               String appId = conditional.appId;
               g4.Preconditions.checkNotNull(appId);
               AppInfo appInfo = store.appInfo(appId);
               if (appInfo != null) {
                  store.clearConditionalProperty(conditional, appInfo);
               }
            } else {
               Store store = service.a;
               h3.ConditionalProperty conditional = (h3.ConditionalProperty) this.target;
               store.getClass();
               String appId = conditional.appId;
               g4.Preconditions.checkNotNull(appId);
               AppInfo appInfo = store.appInfo(appId);
               if (appInfo != null) {
                  store.setConditionalProperty(conditional, appInfo);
               }
            }

            return;
         }
         case 6: {
            Events events = (Events) this.target;
            List triggers = (List) this.payload;
            events.checkWorker();
            if (Build.VERSION.SDK_INT >= 30) {
               // registered maps trigger ids to times. It is read once before the loop, so two
               // triggers in the same list are not compared with each other.
               SparseArray registered = events.prefs().registeredTriggers();
               for (TriggerUri trigger : (List<TriggerUri>) triggers) {
                  // A trigger is skipped when an entry for its id is already registered with a
                  // value at least its time. U() runs even when nothing was added. Below API 30 the
                  // list is ignored.
                  if (registered.contains(trigger.id) && (Long) registered.get(trigger.id) >= trigger.time) {
                     continue;
                  }

                  events.P().add(trigger);
               }

               events.U();
            }

            return;
         }
         case 7: {
            h3.Component events = (Events) this.target;
            String value = (String) this.payload;
            h3.AppIds idInfo = events.appIds();
            String previous = idInfo.v;
            // Example: previous "a" and value "b" call C(). previous null with any value does not.
            // previous "a" with value null also counts as changed, because "a".equals(null) is
            // false.
            boolean changed = previous != null && !previous.equals(value);
            idInfo.v = value;
            if (changed) {
               events.appIds().C();
            }

            return;
         }
         case 8: {
            Events events = ((AppMeasurementDynamiteService) this.payload).a.events;
            h3.MeasurementRuntime.checkReady(events);
            i.g_2 interceptor = (i.g_2) this.target;
            events.checkWorker();
            events.checkInit();
            if (interceptor != null) {
               EventInterceptor current = events.d;
               // Replacing one interceptor with a different one passes whether none was set to
               // g4.Preconditions.checkState. Clearing with null is never checked, and d is
               // assigned in every case.
               if (interceptor != current) {
                  g4.Preconditions.checkState("EventInterceptor already set.", current == null);
               }
            }

            events.d = interceptor;
            return;
         }
         case 9: {
            Events events = (Events) this.payload;
            t.Session session = events.session();
            Long sessionId;
            if (!session.prefs().consent().s()) {
               session.log().q.log("Analytics storage consent denied; will not get session id");
               sessionId = null;
            } else {
               h3.Prefs prefs = session.prefs();
               // clock().getClass() only checks that the clock is non-null. The time actually used
               // comes from System.currentTimeMillis().
               session.clock().getClass();
               // A session id is returned only with analytics storage granted, isSessionOver(now)
               // false and a nonzero stored value. Otherwise the caller is answered with null.
               if (!prefs.isSessionOver(System.currentTimeMillis()) && session.prefs().sessionId.get() != 0L) {
                  sessionId = session.prefs().sessionId.get();
               } else {
                  sessionId = null;
               }
            }

            // A found id is passed to utils.L together with the target. Otherwise the target's zza
            // receives null, and a RemoteException from it is logged, not rethrown.
            if (sessionId != null) {
               MeasurementUtils utils = ((h3.MeasurementRuntime) events.scope).utils;
               h3.MeasurementRuntime.checkInit(utils);
               utils.L((zzdl) this.target, sessionId);
            } else {
               try {
                  ((zzdl) this.target).zza(null);
               } catch (RemoteException ex) {
                  h3.Logger logger = ((h3.MeasurementRuntime) events.scope).log;
                  h3.MeasurementRuntime.checkCreated(logger);
                  logger.error.log("getSessionId failed with exception", ex);
               }
            }

            return;
         }
         // Kind 10 passes the target, cast to Boolean, to H with true as the second argument.
         case 10:
            ((Events) this.payload).H((Boolean) this.target, true);
            return;
         case 11: {
            Events events = (Events) this.payload;
            h3.Prefs prefs = events.prefs();
            h3.DmaConsent dmaConsent = (h3.DmaConsent) this.target;
            prefs.checkWorker();
            h3.DmaConsent storedConsent = prefs.dmaConsent();
            boolean saved;
            // The new DMA consent is stored only if Consent.i accepts its source against the stored
            // source. Lower precedence sources are logged and dropped.
            if (Consent.i(dmaConsent.a, storedConsent.a)) {
               SharedPreferences.Editor editor = prefs.get().edit();
               editor.putString("dma_consent_settings", dmaConsent.b);
               editor.apply();
               saved = true;
            } else {
               saved = false;
            }

            if (saved) {
               h3.Logger logger = events.log();
               logger.verbose.log("Setting DMA consent(FE)", dmaConsent);
               // J() picks the route. When it returns true, SendDmaConsent with 1 is queued
               // through service.C. Otherwise E(false) is called.
               boolean connected = events.serviceClient().J();
               ServiceClient service = events.serviceClient();
               if (connected) {
                  service.checkWorker();
                  service.checkInit();
                  service.C(new SendDmaConsent(service, 1));
               } else {
                  service.E(false);
               }
            } else {
               h3.Logger logger = events.log();
               logger.info.log("Lower precedence consent source ignored, proposed source", dmaConsent.a);
            }

            return;
         }
         case 12: {
            ServiceClient service = (ServiceClient) this.payload;
            h3.MeasurementService remote = service.d;
            if (remote == null) {
               service.log().error.log("Failed to send current screen to service");
            } else {
               try {
                  Screen screen = (Screen) this.target;
                  long screenId;
                  String screenClass;
                  String packageName;
                  String screenName;
                  // A null screen still sends the package name, with id 0 and a null name and
                  // class.
                  if (screen == null) {
                     packageName = service.context().getPackageName();
                     screenId = 0L;
                     screenName = null;
                     screenClass = null;
                  } else {
                     screenId = screen.id;
                     screenName = screen.name;
                     screenClass = screen.className;
                     packageName = service.context().getPackageName();
                  }

                  // M() runs only after sendScreen returns. A RemoteException skips it and is
                  // logged.
                  remote.sendScreen(screenId, screenName, screenClass, packageName);
                  service.M();
               } catch (RemoteException ex) {
                  service.log().error.log("Failed to send current screen to the service", ex);
               }
            }

            return;
         }
         case 13: {
            ServiceClient service = ((MeasurementServiceConnection) this.payload).client;
            ComponentName component = (ComponentName) this.target;
            service.checkWorker();
            // d is cleared only when it is set, so a second disconnect logs nothing and does not
            // call F() again.
            if (service.d != null) {
               service.d = null;
               service.log().verbose.log("Disconnected from device MeasurementService", component);
               service.checkWorker();
               service.F();
            }

            return;
         }
         case 14: {
            Store store = (Store) this.target;
            store.checkWorker();
            Runnable task = (Runnable) this.payload;
            store.scheduler().checkWorker();
            // The list is created lazily. checkWorker() runs before and runPendingWhenStarted()
            // after the runnable is queued.
            if (store.pendingWork == null) {
               store.pendingWork = new ArrayList<>();
            }

            store.pendingWork.add(task);
            store.runPendingWhenStarted();
            return;
         }
         case 15: {
            Store store = (Store) this.payload;
            store.scheduler().checkWorker();
            // Components are built in a fixed order, and each is stored on the store after its
            // initialize(). s0_2 is stored without any initialize call.
            store.q = new h3.c1(store);
            h3.Database database = new h3.Database(store);
            database.initialize();
            store.database = database;
            h3.Settings settings = store.runtimeSettings();
            h3.AppConfig appConfig = store.appConfig;
            // checkNotNull throws before settings.appConfig is assigned, so settings never
            // receives a null appConfig.
            g4.Preconditions.checkNotNull(appConfig);
            settings.appConfig = appConfig;
            FirstRun firstRunInfo = new FirstRun(store);
            firstRunInfo.initialize();
            store.firstRun = firstRunInfo;
            s4_2 s4Component = new s4_2(store);
            s4Component.initialize();
            store.f_3 = s4Component;
            y2_2 y2Component = new y2_2(store);
            y2Component.initialize();
            store.n = y2Component;
            y3_2 y3Component = new y3_2(store);
            y3Component.initialize();
            store.e = y3Component;
            store.d = new h3.s0_2(store);
            // A count mismatch is only logged. started is still set to true and startup goes on.
            if (store.componentCount != store.initCount) {
               h3.Logger logger = store.log();
               logger.error.log("Not all upload components initialized", store.componentCount, store.initCount);
            }

            // started is set before the database is opened, so runPending at the end runs with
            // started already true.
            store.started = true;
            store.scheduler().checkWorker();
            h3.Database currentDatabase = store.database;
            Store.checkCreated(currentDatabase);
            currentDatabase.open();
            h3.Database triggerDatabase = store.database;
            Store.checkCreated(triggerDatabase);
            triggerDatabase.checkWorker();
            triggerDatabase.checkInit();
            // Pruning runs only when trigger URIs exist and flag h0 is nonzero. Rows whose
            // timestamp is more than h0 milliseconds from now, in either direction, are deleted.
            // Example: h0 of 1000 and a now of 10000 delete rows at 8500 and 11500 and keep one at
            // 9500.
            if (triggerDatabase.hasTriggerUris()) {
               h3.Flag triggerMaxAge = h3.Flags.h0;
               if ((Long) triggerMaxAge.get(null) != 0L) {
                  SQLiteDatabase sqlite = triggerDatabase.db();
                  triggerDatabase.clock().getClass();
                  int deleted = sqlite.delete("trigger_uris",
                        "abs(timestamp_millis - ?) > cast(? as integer)",
                        new String[]{String.valueOf(System.currentTimeMillis()),
                        String.valueOf(triggerMaxAge.get(null))});
                  if (deleted > 0) {
                     h3.Logger logger = triggerDatabase.log();
                     logger.verbose.log("Deleted stale trigger uris. rowsDeleted", deleted);
                  }
               }
            }

            // The first run time is written only while it is still 0, using
            // System.currentTimeMillis() after the clock null check.
            if (store.firstRun.firstRunTime.get() == 0L) {
               h3.LongPref firstRun = store.firstRun.firstRunTime;
               store.clock().getClass();
               firstRun.set(System.currentTimeMillis());
            }

            // runPending is the last step, after the database is open, stale triggers are pruned
            // and the first run time is set.
            store.runPending();
            return;
         }
         case 16: {
            Object callbackObject = this.payload;
            Object futureObject = this.target;
            // succeeded is left only by a normal return from getDone and then runs the block after
            // it. ExecutionException is unwrapped to its cause, while RuntimeException and Error
            // are reported as they are.
            succeeded: {
               i.g_2 callback;
               Throwable cause;
               failed: {
                  try {
                     t2.Futures.getDone((Future) futureObject);
                     break succeeded;
                  } catch (ExecutionException ex) {
                     callback = (i.g_2) callbackObject;
                     cause = ex.getCause();
                     break failed;
                  } catch (RuntimeException ex) {
                     cause = ex;
                  } catch (Error ex) {
                     cause = ex;
                  }

                  callback = (i.g_2) callbackObject;
               }

               ((Events) callback.c).checkWorker();
               Events events = (Events) callback.c;
               // o is cleared on every failure, before any flag is checked.
               events.o = false;
               // With flag L0 off, any failure only calls U() and logs. The URI is not queued
               // again and p is left as it is.
               if (!events.runtimeSettings().flag(null, h3.Flags.L0)) {
                  ((Events) callback.c).U();
                  ((Events) callback.c).log().error.log("registerTriggerAsync failed with throwable", cause);
                  return;
               }

               // 1: retry right away, 2: retry with backoff, 3: drop the URI
               int failureType;
               // The failure is classified only when flag J0 is on. Without it, every failure
               // takes the backoff path. s is reset to false first and set to true only for a type
               // 1 message that contains Background.
               if (((Events) callback.c).runtimeSettings().flag(null, h3.Flags.J0)) {
                  Events failedEvents = (Events) callback.c;
                  String message = cause.getMessage();
                  failedEvents.s = false;
                  if (message != null) {
                     if (cause instanceof IllegalStateException || message.contains("garbage collected")
                           || cause.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                        if (message.contains("Background")) {
                           failedEvents.s = true;
                        }

                        failureType = 1;
                     } else if (cause instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        failureType = 3;
                     } else {
                        failureType = 2;
                     }
                  } else {
                     failureType = 2;
                  }
               } else {
                  failureType = 2;
               }

               // failureIndex 0, 1 and 2 correspond to types 1, 2 and 3, and any other value
               // returns without action. Example: type 2 gives index 1, which runs the backoff
               // code below the drop branch.
               int failureIndex = failureType - 1;
               if (failureIndex != 0) {
                  if (failureIndex != 1) {
                     if (failureIndex != 2) {
                        return;
                     }

                     h3.Logger logger = ((Events) callback.c).log();
                     h3.LogArg appId = h3.Logger.wrap(((Events) callback.c).appIds().A());
                     logger.error.log("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, cause);
                     // On drop, callback.t() runs and p goes back to 1 before U() is called. The
                     // URI is not added back to P().
                     callback.t();
                     Events droppedEvents = (Events) callback.c;
                     droppedEvents.p = 1;
                     droppedEvents.U();
                     return;
                  }

                  ((Events) callback.c).P().add((TriggerUri) callback.b);
                  // The URI has already been added back to P() by this point, so it stays queued
                  // even when the backoff stops below.
                  Events retryEvents = (Events) callback.c;
                  // Starting from 1, p doubles after each scheduled retry, giving delays of 1, 2,
                  // 4, 8, 16 and 32 seconds. The next failure finds 64, resets p to 1 and logs
                  // without scheduling, so at most six timed retries happen in a row.
                  if (retryEvents.p > 32) {
                     retryEvents.p = 1;
                     h3.Logger logger = retryEvents.log();
                     h3.LogArg appId = h3.Logger.wrap(((Events) callback.c).appIds().A());
                     h3.LogArg throwable = h3.Logger.wrap(cause.toString());
                     logger.warn.log("registerTriggerAsync failed. May try later. App ID, throwable", appId, throwable);
                     return;
                  }

                  h3.Logger logger = retryEvents.log();
                  h3.LogArg appId = h3.Logger.wrap(((Events) callback.c).appIds().A());
                  h3.LogArg delay = h3.Logger.wrap(String.valueOf(((Events) callback.c).p));
                  h3.LogArg throwable = h3.Logger.wrap(cause.toString());
                  logger.warn.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, throwable);
                  Events backoffEvents = (Events) callback.c;
                  int delaySeconds = backoffEvents.p;
                  // The backoff timer q is created once and then reused. Each call passes
                  // delaySeconds times 1000, which is at most 32000.
                  if (backoffEvents.q == null) {
                     backoffEvents.q = new EventsTimer(backoffEvents, (h3.MeasurementRuntime) backoffEvents.scope, 0);
                  }

                  backoffEvents.q.schedule(delaySeconds * 1000);
                  ((Events) callback.c).p <<= 1;
                  return;
               }

               h3.Logger logger = ((Events) callback.c).log();
               h3.LogArg appId = h3.Logger.wrap(((Events) callback.c).appIds().A());
               h3.LogArg throwable = h3.Logger.wrap(cause.toString());
               logger.warn.log("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                     appId, throwable);
               // Type 1 resets p to 1 and queues the URI again without scheduling q.
               Events retriableEvents = (Events) callback.c;
               retriableEvents.p = 1;
               retriableEvents.P().add((TriggerUri) callback.b);
               return;
            }

            // On success with flag L0 on, callback.t() runs, o is cleared, p is reset to 1 and U()
            // runs after the log. With L0 off, only o is cleared, and U() runs before the log.
            i.g_2 callback = (i.g_2) callbackObject;
            ((Events) callback.c).checkWorker();
            if (((Events) callback.c).runtimeSettings().flag(null, h3.Flags.L0)) {
               callback.t();
               Events events = (Events) callback.c;
               events.o = false;
               events.p = 1;
               h3.Logger logger = events.log();
               String uri = ((TriggerUri) callback.b).uri;
               logger.debug.log("Successfully registered trigger URI", uri);
               ((Events) callback.c).U();
            } else {
               Events events = (Events) callback.c;
               events.o = false;
               events.U();
               h3.Logger logger = ((Events) callback.c).log();
               String uri = ((TriggerUri) callback.b).uri;
               logger.debug.log("registerTriggerAsync ran. uri", uri);
            }

            return;
         }
         case 17:
            // Kind 17 passes both objects to the static g4.t_2.a.
            g4.t_2.a((g4.t_2) this.payload, (o1.s_2) this.target);
            return;
         // Kind 18 unregisters the target callback from the payload tracker's connectivity field.
         case 18:
            ((e8.NetworkTracker) this.payload).connectivity.unregisterNetworkCallback((h5.NetworkStateCallback) this.target);
            return;
         // Kind 19 unregisters the target receiver from the payload tracker's context.
         case 19:
            ((e8.NetworkTracker) this.payload).context.unregisterReceiver((h5.NetworkStateReceiver) this.target);
            return;
         case 20: {
            f8.BackoffIncrease backoff = (f8.BackoffIncrease) this.target;
            long current = backoff.seen;
            // When current is 0, doubling gives 0 and compareAndSet(0, 0) still succeeds, so the
            // warning reports 0.
            long increased = Math.max(2L * current, current);
            f8.Backoff state = backoff.backoff;
            // The value changes only if nobody else moved it since seen was read. A lost race
            // leaves the other value in place and logs nothing. Example: 500 becomes 1000. If
            // doubling overflows to a negative number, max keeps the old value.
            if (state.value.compareAndSet(current, increased)) {
               f8.Backoff.LOGGER.log(Level.WARNING, "Increased {0} to {1}", new Object[]{state.name, increased});
            }

            return;
         }
         default: {
            // Runs the current target, then keeps taking work from worker.S(). A null from S()
            // ends both the loop and this task.
            int runCount = 0;
            o9.LimitedDispatcher worker;
            do {
               try {
                  ((Runnable) this.target).run();
               } catch (Throwable ex) {
                  // A throwing runnable is passed to e8.UncaughtExceptions.handle, and the loop
                  // still asks S() for the next one.
                  e8.UncaughtExceptions.handle(r8.i_2.a, ex);
               }

               worker = (o9.LimitedDispatcher) this.payload;
               Runnable next = worker.S();
               if (next == null) {
                  return;
               }

               // The loop continues while fewer than 16 runnables have run, or after that while
               // isDispatchNeeded() is false. Example: after the 16th run with dispatch needed,
               // the loop exits with the 17th runnable already in target. That runnable runs first
               // when this task is dispatched again.
               this.target = next;
            } while (++runCount < 16 || !worker.c.isDispatchNeeded());

            // after 16 tasks, hand the worker back to the dispatcher so other work gets a turn
            worker.c.dispatch(worker, this);
            return;
         }
      }
   }

   @Override
   public final String toString() {
      // Only kind 16 has its own form, which appends the payload callback to the helper before
      // formatting. Every other kind uses Object.toString.
      switch (this.kind) {
         case 16: {
            n3.ToStringHelper helper = d8.ToStringHelpers.toStringHelper(this);
            i.g_2 callback = (i.g_2) this.payload;
            e.ValueHolder holder = new e.ValueHolder();
            // The holder is appended by setting both tail.next and tail, which keeps the end of
            // the helper's list current.
            helper.tail.next = holder;
            helper.tail = holder;
            holder.value = callback;
            return helper.toString();
         }
         default:
            return super.toString();
      }
   }
}
