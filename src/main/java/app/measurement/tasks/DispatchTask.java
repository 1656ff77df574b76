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

import app.measurement.tasks.s1_2;

import h3.a2_2;
import h3.a3_2;
import h3.b2_2;
import h3.c2_2;
import h3.c3_2;
import h3.d3_2;
import h3.e2_2;
import h3.f2_2;
import h3.g4_2;
import h3.h2_2;
import h3.h3_2;
import h3.j3_2;
import h3.m2_2;
import h3.n2_2;
import h3.n3_2;
import h3.o4_2;
import h3.p4_2;
import h3.q4_2;
import h3.s3_2;
import h3.s4_2;
import h3.x3_2;
import h3.y2_2;
import h3.y3_2;
import h3.z1_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * kind chooses the branch in run(), and each branch casts target and payload to fixed types. A
 * mismatched pair fails with ClassCastException when run, not when built.
 */
public final class DispatchTask implements Runnable {
   public final int kind;
   public final Object payload;
   public Object target;

   public DispatchTask(int kind, Object payload, Object target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Always builds a kind 14 task.
    */
   public DispatchTask(g4_2 store, Runnable runnable) {
      this.kind = 14;
      this.target = store;
      this.payload = runnable;
   }

   /**
    * Same fields as the first constructor, but target comes before payload here.
    */
   public DispatchTask(Object target, Object payload, int kind) {
      super();
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int taskKind = this.kind;
      switch (taskKind) {
         case 0:
            if (!((s1_2) this.target).b.isEmpty()) {
               ((s1_2) this.target).d();
            }

            return;
         case 1: {
            k2.l_2 client = (k2.l_2) this.target;
            IBinder binder = (IBinder) this.payload;
            // The state change and the executor submission both happen under the client lock. A
            // null binder or a RemoteException reports through a(0, ...) and leaves a unchanged.
            synchronized (client) {
               if (binder == null) {
                  client.a(0, "Null service connection");
                  return;
               }

               try {
                  client.c = new i.g_2(binder);
               } catch (RemoteException ex) {
                  client.a(0, ex.getMessage());
                  return;
               }

               // a becomes 2 only after c was built from the binder.
               client.a = 2;
               ((ScheduledExecutorService) client.f.c).execute(new k2.j_2(client, 0));
            }

            return;
         }
         case 2: {
            k2.l_2 client = (k2.l_2) this.target;
            int requestId = ((k2.n_2) this.payload).a;
            synchronized (client) {
               // A request that already got its response is no longer in e, so a late timeout does
               // nothing. The request is removed before failing so a response arriving afterwards
               // cannot complete it again.
               k2.n_2 request = (k2.n_2) client.e.get(requestId);
               if (request != null) {
                  Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                  client.e.remove(requestId);
                  request.a(new u0.j_2("Timed out waiting for response", null));
                  client.c();
               }
            }

            return;
         }
         case 3: {
            ((z1_2) this.target).zzd();
            // When x0.d_2.j() is true, this same task is handed to zzl().z and the body below is
            // not run here.
            if (x0.d_2.j()) {
               ((z1_2) this.target).zzl().z(this);
            } else {
               // c is read and cleared before c() is called. c() runs only when a nonzero value
               // was pending and sees c already at 0.
               boolean pending = ((h3.o_2) this.payload).c != 0L;
               ((h3.o_2) this.payload).c = 0L;
               if (pending) {
                  ((h3.o_2) this.payload).c();
               }
            }

            return;
         }
         case 4: {
            // Scheduler q() runs first. The four components are then created and stored in order
            // before the preference and id initializations that read them.
            h3.o1_2 runtime = (h3.o1_2) this.payload;
            f2_2 config = (f2_2) this.target;
            h3.j1_2 scheduler = runtime.p;
            h3.o1_2.d(scheduler);
            scheduler.q();
            h3.t_2 environmentInfo = new h3.t_2(runtime);
            environmentInfo.s();
            runtime.B = environmentInfo;
            h3.h0_2 appIdInfo = new h3.h0_2(runtime, config.f);
            appIdInfo.y();
            runtime.C = appIdInfo;
            h3.j0_2 localData = new h3.j0_2(runtime);
            localData.y();
            runtime.z = localData;
            d3_2 serviceClient = new d3_2(runtime);
            serviceClient.y();
            runtime.A = serviceClient;
            o4_2 utils = runtime.r;
            // Each component's b flag allows one init only; a second attempt throws. Each
            // successful init increments M, and M is compared with K further down.
            if (utils.b) {
               throw new IllegalStateException("Can't initialize twice");
            }

            utils.g0();
            ((h3.o1_2) utils.a).M.incrementAndGet();
            utils.b = true;
            h3.u0_2 storedPrefs = runtime.n;
            if (storedPrefs.b) {
               throw new IllegalStateException("Can't initialize twice");
            }

            storedPrefs.y();
            ((h3.o1_2) storedPrefs.a).M.incrementAndGet();
            storedPrefs.b = true;
            h3.h0_2 currentIdInfo = runtime.C;
            if (currentIdInfo.b) {
               throw new IllegalStateException("Can't initialize twice");
            }

            currentIdInfo.D();
            ((h3.o1_2) currentIdInfo.a).M.incrementAndGet();
            currentIdInfo.b = true;
            h3.l0_2 log = runtime.o;
            h3.o1_2.d(log);
            Long version = 102001L;
            h3.n0_2 infoLog = log.r;
            infoLog.b("App measurement initialized, version", version);
            h3.o1_2.d(log);
            infoLog.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
            String appId = appIdInfo.A();
            if (TextUtils.isEmpty(runtime.b)) {
               String debugHint;
               if (utils.p0(appId, runtime.m.c)) {
                  h3.o1_2.d(log);
                  debugHint = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
               } else {
                  h3.o1_2.d(log);
                  debugHint = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + appId;
               }

               infoLog.a(debugHint);
            }

            h3.o1_2.d(log);
            log.s.a("Debug-level message logging enabled");
            // A count mismatch is only logged. D is still set to true below.
            int expectedComponents = runtime.K;
            AtomicInteger initializedComponents = runtime.M;
            if (expectedComponents != initializedComponents.get()) {
               h3.o1_2.d(log);
               Integer expectedCount = runtime.K;
               Integer initializedCount = initializedComponents.get();
               log.f.c("Not all components initialized", expectedCount, initializedCount);
            }

            runtime.D = true;
            zzdt initParams = ((f2_2) this.target).g;
            h3.j1_2 currentScheduler = runtime.p;
            h3.o1_2.d(currentScheduler);
            currentScheduler.q();
            boolean triggersSupported = zzrl.zza();
            o4_2 measurementUtils = runtime.r;
            h3.g_2 settings = runtime.m;
            if (triggersSupported && settings.D(null, h3.y_2.G0)) {
               h3.o1_2.c(measurementUtils);
               if (measurementUtils.G0()) {
                  measurementUtils.q();
                  IntentFilter filter = new IntentFilter();
                  filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                  q4_2 receiver = new q4_2((h3.o1_2) measurementUtils.a, 0);
                  n.h_2.registerReceiver(measurementUtils.zza(), receiver, filter, 2);
                  measurementUtils.zzj().s.a("Registered app receiver");
               }
            }

            h3.u0_2 prefs = runtime.n;
            h3.o1_2.c(prefs);
            c2_2 consent = prefs.E();
            boolean manifestConsentSupported = zzox.zza();
            b2_2 analyticsStorage = b2_2.ANALYTICS_STORAGE;
            a2_2 uninitialized = a2_2.UNINITIALIZED;
            long firstOpenTime = runtime.N;
            h2_2 events = runtime.v;
            int consentSource = consent.b;
            c2_2 defaultConsent;
            c2_2 resetConsent;
            if (manifestConsentSupported && settings.D(null, h3.y_2.W0)) {
               a2_2 adStorage = settings.z("google_analytics_default_allow_ad_storage", false);
               a2_2 analyticsStorageSetting = settings.z("google_analytics_default_allow_analytics_storage", false);
               // Manifest defaults are stored at source -10, and only if prefs.w(-10) accepts that
               // source. Otherwise the init-param values at source 30 are used, but only when
               // there is no GMP app id. The else branch runs when a GMP app id exists and the
               // stored source is 0, 10, 30 or 40; it writes an all-null consent at -10 and
               // applies no default.
               if ((adStorage != uninitialized || analyticsStorageSetting != uninitialized) && prefs.w(-10)) {
                  EnumMap<b2_2, a2_2> storageMap = new EnumMap<>(b2_2.class);
                  storageMap.put(b2_2.AD_STORAGE, adStorage);
                  storageMap.put(analyticsStorage, analyticsStorageSetting);
                  defaultConsent = new c2_2(storageMap, -10);
               } else if (TextUtils.isEmpty(runtime.j().B())
                     || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                  if (!TextUtils.isEmpty(runtime.j().B()) || initParams == null || initParams.zzg == null || !prefs.w(30)
                        || !(defaultConsent = c2_2.e(30, initParams.zzg)).t()) {
                     defaultConsent = null;
                  }
               } else {
                  h3.o1_2.b(events);
                  resetConsent = new c2_2(null, null, -10);
                  events.E(resetConsent, firstOpenTime, false);
                  defaultConsent = null;
               }
            } else {
               Boolean adStorage = settings.B("google_analytics_default_allow_ad_storage");
               Boolean analyticsStorageSetting = settings.B("google_analytics_default_allow_analytics_storage");
               if ((adStorage != null || analyticsStorageSetting != null) && prefs.w(-10)) {
                  defaultConsent = new c2_2(adStorage, analyticsStorageSetting, -10);
               } else if (TextUtils.isEmpty(runtime.j().B())
                     || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                  if (!TextUtils.isEmpty(runtime.j().B()) || initParams == null || initParams.zzg == null || !prefs.w(30)
                        || !(defaultConsent = c2_2.e(30, initParams.zzg)).t()) {
                     defaultConsent = null;
                  }
               } else {
                  h3.o1_2.b(events);
                  resetConsent = new c2_2(null, null, -10);
                  events.E(resetConsent, firstOpenTime, false);
                  defaultConsent = null;
               }
            }

            // An applied default also replaces the consent passed to D below; otherwise the stored
            // consent is used.
            if (defaultConsent != null) {
               h3.o1_2.b(events);
               events.E(defaultConsent, firstOpenTime, settings.D(null, h3.y_2.Z0));
               consent = defaultConsent;
            }

            h3.o1_2.b(events);
            events.D(consent);
            int dmaSource = prefs.D().a;
            boolean manifestDmaSupported = zzox.zza();
            h3.l0_2 logger = runtime.o;
            dmaDefaults: {
               if (manifestDmaSupported && settings.D(null, h3.y_2.W0)) {
                  // The ad personalization default is only logged here and is not applied in this
                  // block.
                  a2_2 adPersonalization = settings.z("google_analytics_default_allow_ad_personalization_signals", true);
                  if (adPersonalization != uninitialized) {
                     h3.o1_2.d(logger);
                     logger.t.b("Default ad personalization consent from Manifest", adPersonalization);
                  }

                  a2_2 adUserData = settings.z("google_analytics_default_allow_ad_user_data", true);
                  // A manifest ad_user_data value leaves the block early, so init params and the
                  // reset below are not applied in the same run.
                  if (adUserData != uninitialized && c2_2.i(-10, dmaSource)) {
                     h3.o1_2.b(events);
                     EnumMap<b2_2, a2_2> userDataMap = new EnumMap<>(b2_2.class);
                     userDataMap.put(b2_2.AD_USER_DATA, adUserData);
                     events.C(new h3.q_2(userDataMap, -10, null, null), settings.D(null, h3.y_2.Z0));
                     break dmaDefaults;
                  }
               } else {
                  Boolean adUserData = settings.B("google_analytics_default_allow_ad_user_data");
                  if (adUserData != null && c2_2.i(-10, dmaSource)) {
                     h3.o1_2.b(events);
                     events.C(new h3.q_2(adUserData, -10, null, null), settings.D(null, h3.y_2.Z0));
                     break dmaDefaults;
                  }
               }

               if (TextUtils.isEmpty(runtime.j().B()) || dmaSource != 0 && dmaSource != 30) {
                  if (TextUtils.isEmpty(runtime.j().B()) && initParams != null && initParams.zzg != null && c2_2.i(30, dmaSource)) {
                     h3.q_2 paramsDma = h3.q_2.a(30, initParams.zzg);
                     if (paramsDma.e()) {
                        h3.o1_2.b(events);
                        events.C(paramsDma, settings.D(null, h3.y_2.Z0));
                     }
                  }

                  // allow_personalized_ads is set from init params only when prefs.t.d() returns
                  // null, so an existing value is not overwritten.
                  if (TextUtils.isEmpty(runtime.j().B()) && initParams != null && initParams.zzg != null && prefs.t.d() == null) {
                     Boolean allowPersonalizedAds = h3.q_2.c(initParams.zzg);
                     if (allowPersonalizedAds != null) {
                        h3.o1_2.b(events);
                        events.O(initParams.zze, "allow_personalized_ads", allowPersonalizedAds.toString(), false);
                     }
                  }
               } else {
                  h3.o1_2.b(events);
                  events.C(new h3.q_2((Boolean) null, -10, (Boolean) null, (String) null), settings.D(null, h3.y_2.Z0));
               }
            }

            Boolean tcfEnabled = settings.B("google_analytics_tcf_data_enabled");
            // Missing TCF metadata counts as enabled.
            if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
               h3.o1_2.d(logger);
               logger.s.a("TCF client enabled.");
               h3.o1_2.b(events);
               events.q();
               events.zzj().s.a("Register tcfPrefChangeListener.");
               // The listener is created once and kept in a field. SharedPreferences holds
               // listeners weakly, so an unreferenced listener could be collected and stop firing.
               if (events.z == null) {
                  events.A = new n2_2(events, (h3.o1_2) events.a, 1);
                  events.z = new m2_2(events);
               }

               events.o().A().registerOnSharedPreferenceChangeListener(events.z);
               h3.o1_2.b(events);
               events.T();
            }

            h3.y0_2 firstOpen = prefs.m;
            if (firstOpen.a() == 0L) {
               h3.o1_2.d(logger);
               Long firstOpenValue = firstOpenTime;
               logger.t.b("Persisting first open", firstOpenValue);
               firstOpen.b(firstOpenTime);
            }

            h3.o1_2.b(events);
            h3.p1_2 deepLinkState = events.w;
            if (deepLinkState.b() && deepLinkState.c()) {
               h3.u0_2 linkPrefs = deepLinkState.a.n;
               h3.o1_2.c(linkPrefs);
               linkPrefs.D.e(null);
            }

            upload: {
               if (!runtime.f()) {
                  if (runtime.e()) {
                     h3.o1_2.c(measurementUtils);
                     if (!measurementUtils.q0("android.permission.INTERNET")) {
                        h3.o1_2.d(logger);
                        logger.f.a("App is missing INTERNET permission");
                     }

                     if (!measurementUtils.q0("android.permission.ACCESS_NETWORK_STATE")) {
                        h3.o1_2.d(logger);
                        logger.f.a("App is missing ACCESS_NETWORK_STATE permission");
                     }

                     Context context = runtime.a;
                     // Receiver and job service checks are skipped when t2.b_2.a(context).c() is
                     // true or settings.u() is true. The disabled message below is logged either
                     // way while e() is true.
                     if (!t2.b_2.a(context).c() && !settings.u()) {
                        if (!o4_2.V(context)) {
                           h3.o1_2.d(logger);
                           logger.f.a("AppMeasurementReceiver not registered/enabled");
                        }

                        boolean serviceEnabled;
                        try {
                           PackageManager packageManager = context.getPackageManager();
                           if (packageManager != null) {
                              // getServiceInfo throws NameNotFoundException when the service is
                              // not declared; that case is treated the same as a disabled service.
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
                           h3.o1_2.d(logger);
                           logger.f.a("AppMeasurementService not registered/enabled");
                        }
                     }

                     h3.o1_2.d(logger);
                     logger.f.a("Uploading is not possible. App measurement disabled");
                  }
               } else {
                  boolean noGmpAppId = TextUtils.isEmpty(runtime.j().B());
                  h3.a1_2 appInstanceId = prefs.n;
                  appIds: {
                     if (noGmpAppId) {
                        h3.h0_2 ids = runtime.j();
                        ids.x();
                        if (TextUtils.isEmpty(ids.s)) {
                           break appIds;
                        }
                     }

                     runtime.m();
                     String gmpAppId = runtime.j().B();
                     prefs.q();
                     String storedGmpAppId = prefs.B().getString("gmp_app_id", null);
                     h3.h0_2 ids = runtime.j();
                     ids.x();
                     String admobAppId = ids.s;
                     prefs.q();
                     // The editor is cleared entirely. measurementEnabled is read before clear()
                     // so it can be written back; reading it afterwards would lose it.
                     if (o4_2.b0(gmpAppId, storedGmpAppId, admobAppId, prefs.B().getString("admob_app_id", null))) {
                        h3.o1_2.d(logger);
                        logger.r.a("Rechecking which service to use due to a GMP App Id change");
                        prefs.q();
                        Boolean measurementEnabled = prefs.F();
                        SharedPreferences.Editor editor = prefs.B().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                           prefs.v(measurementEnabled);
                        }

                        h3.o1_2.b(runtime.z);
                        runtime.z.C();
                        runtime.A.G();
                        runtime.A.F();
                        // After an app id change the first-open time is replaced with this start's
                        // time, and the app instance id is discarded.
                        firstOpen.b(firstOpenTime);
                        appInstanceId.e(null);
                     }

                     // Both ids are stored on every start so the next start compares against the
                     // current values.
                     String currentGmpAppId = runtime.j().B();
                     prefs.q();
                     SharedPreferences.Editor editor = prefs.B().edit();
                     editor.putString("gmp_app_id", currentGmpAppId);
                     editor.apply();
                     h3.h0_2 currentIds = runtime.j();
                     currentIds.x();
                     String currentAdmobAppId = currentIds.s;
                     prefs.q();
                     SharedPreferences.Editor admobEditor = prefs.B().edit();
                     admobEditor.putString("admob_app_id", currentAdmobAppId);
                     admobEditor.apply();
                  }

                  // The app instance id is dropped whenever analytics storage is not granted, even
                  // if it was just kept.
                  if (!prefs.E().j(analyticsStorage)) {
                     appInstanceId.e(null);
                  }

                  h3.o1_2.b(events);
                  events.X(appInstanceId.d());
                  h3.o1_2.c(measurementUtils);
                  boolean hasRemoteConfig = false;
                  // Remote Config is detected by loading its class. When it is absent, any stored
                  // rollouts are cleared.
                  try {
                     measurementUtils.zza().getClassLoader()
                           .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                     hasRemoteConfig = true;
                  } catch (ClassNotFoundException ex) {
                     // Remote Config is not bundled with the app
                  }

                  if (!hasRemoteConfig) {
                     h3.a1_2 rollouts = prefs.C;
                     if (!TextUtils.isEmpty(rollouts.d())) {
                        h3.o1_2.d(logger);
                        logger.o.a("Remote config removed with active feature rollouts");
                        rollouts.e(null);
                     }
                  }

                  if (TextUtils.isEmpty(runtime.j().B())) {
                     h3.h0_2 ids = runtime.j();
                     ids.x();
                     if (TextUtils.isEmpty(ids.s)) {
                        break upload;
                     }
                  }

                  boolean collectionEnabled = runtime.e();
                  SharedPreferences sharedPreferences = prefs.c;
                  // The deferred flag is written only when the key is absent and settings.H() is
                  // false. It stores the inverse of e(), so a start with collection disabled
                  // records true.
                  if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !settings.H()) {
                     prefs.z(!collectionEnabled);
                  }

                  if (collectionEnabled) {
                     h3.o1_2.b(events);
                     events.Q();
                  }

                  s3_2 sessions = runtime.q;
                  h3.o1_2.b(sessions);
                  sessions.e.B();
                  runtime.l().D(new AtomicReference<>());
                  d3_2 service = runtime.l();
                  Bundle bundle = prefs.F.x();
                  service.q();
                  service.x();
                  p4_2 appInfo = service.N(false);
                  service.C(new h3_2(service, appInfo, bundle, 0));
               }
            }

            if (zzrl.zza() && settings.D(null, h3.y_2.G0)) {
               h3.o1_2.c(measurementUtils);
               if (measurementUtils.G0()) {
                  h3.o1_2.b(events);
                  new Thread(new h3.n1_2(events, 0)).start();
               }
            }

            // This runs even when the upload block exits early through break upload.
            prefs.v.a(true);
            return;
         }
         case 5: {
            h3.s1_2 service = (h3.s1_2) this.payload;
            service.a.W();
            // When c.o() returns null the conditional goes to k, otherwise to B. An unknown app id
            // does nothing.
            if (((h3.f_2) this.target).c.o() == null) {
               g4_2 store = service.a;
               h3.f_2 conditional = (h3.f_2) this.target;
               store.getClass();
               String appId = conditional.a;
               g4.g_2.s(appId);
               p4_2 appInfo = store.F(appId);
               if (appInfo != null) {
                  store.k(conditional, appInfo);
               }
            } else {
               g4_2 store = service.a;
               h3.f_2 conditional = (h3.f_2) this.target;
               store.getClass();
               String appId = conditional.a;
               g4.g_2.s(appId);
               p4_2 appInfo = store.F(appId);
               if (appInfo != null) {
                  store.B(conditional, appInfo);
               }
            }

            return;
         }
         case 6: {
            h2_2 events = (h2_2) this.target;
            List triggers = (List) this.payload;
            events.q();
            if (Build.VERSION.SDK_INT >= 30) {
               SparseArray registered = events.o().C();
               for (x3_2 trigger : (List<x3_2>) triggers) {
                  // A trigger is skipped when an entry for its c is already registered with a
                  // value at least its b. U() runs even when nothing was added. Below API 30 the
                  // list is ignored.
                  if (registered.contains(trigger.c) && (Long) registered.get(trigger.c) >= trigger.b) {
                     continue;
                  }

                  events.P().add(trigger);
               }

               events.U();
            }

            return;
         }
         case 7: {
            h3.f0_2 events = (h2_2) this.target;
            String value = (String) this.payload;
            h3.h0_2 idInfo = events.r();
            String previous = idInfo.v;
            // C() runs only when a non-null value changes; the first assignment from null does not
            // trigger it.
            boolean changed = previous != null && !previous.equals(value);
            idInfo.v = value;
            if (changed) {
               events.r().C();
            }

            return;
         }
         case 8: {
            h2_2 events = ((AppMeasurementDynamiteService) this.payload).a.v;
            h3.o1_2.b(events);
            i.g_2 interceptor = (i.g_2) this.target;
            events.q();
            events.x();
            if (interceptor != null) {
               e2_2 current = events.d;
               // Replacing one interceptor with a different one passes whether none was set to
               // g4.g_2.y. Clearing with null is never checked, and d is assigned in every case.
               if (interceptor != current) {
                  g4.g_2.y("EventInterceptor already set.", current == null);
               }
            }

            events.d = interceptor;
            return;
         }
         case 9: {
            h2_2 events = (h2_2) this.payload;
            t.b_2 session = events.w();
            Long sessionId;
            if (!session.o().E().s()) {
               session.zzj().q.a("Analytics storage consent denied; will not get session id");
               sessionId = null;
            } else {
               h3.u0_2 prefs = session.o();
               ((androidx.lifecycle.l0_2) session.zzb()).getClass();
               // A session id is returned only with analytics storage granted, x(now) false and a
               // nonzero stored value. Otherwise the caller is answered with null.
               if (!prefs.x(System.currentTimeMillis()) && session.o().x.a() != 0L) {
                  sessionId = session.o().x.a();
               } else {
                  sessionId = null;
               }
            }

            if (sessionId != null) {
               o4_2 utils = ((h3.o1_2) events.a).r;
               h3.o1_2.c(utils);
               utils.L((zzdl) this.target, sessionId);
            } else {
               try {
                  ((zzdl) this.target).zza(null);
               } catch (RemoteException ex) {
                  h3.l0_2 logger = ((h3.o1_2) events.a).o;
                  h3.o1_2.d(logger);
                  logger.f.b("getSessionId failed with exception", ex);
               }
            }

            return;
         }
         case 10:
            ((h2_2) this.payload).H((Boolean) this.target, true);
            return;
         case 11: {
            h2_2 events = (h2_2) this.payload;
            h3.u0_2 prefs = events.o();
            h3.q_2 dmaConsent = (h3.q_2) this.target;
            prefs.q();
            h3.q_2 storedConsent = prefs.D();
            boolean saved;
            // The new DMA consent is stored only if c2_2.i accepts its source against the stored
            // source. Lower precedence sources are logged and dropped.
            if (c2_2.i(dmaConsent.a, storedConsent.a)) {
               SharedPreferences.Editor editor = prefs.B().edit();
               editor.putString("dma_consent_settings", dmaConsent.b);
               editor.apply();
               saved = true;
            } else {
               saved = false;
            }

            if (saved) {
               h3.l0_2 logger = events.zzj();
               h3.q_2 newConsent = (h3.q_2) this.target;
               logger.t.b("Setting DMA consent(FE)", newConsent);
               // A connected service gets the consent pushed now; otherwise E(false) is called.
               boolean connected = events.v().J();
               d3_2 service = events.v();
               if (connected) {
                  service.q();
                  service.x();
                  service.C(new c3_2(service, 1));
               } else {
                  service.E(false);
               }
            } else {
               h3.l0_2 logger = events.zzj();
               Integer source = ((h3.q_2) this.target).a;
               logger.r.b("Lower precedence consent source ignored, proposed source", source);
            }

            return;
         }
         case 12: {
            d3_2 service = (d3_2) this.payload;
            h3.g0_2 remote = service.d;
            if (remote == null) {
               service.zzj().f.a("Failed to send current screen to service");
            } else {
               try {
                  a3_2 screen = (a3_2) this.target;
                  long screenId;
                  String screenClass;
                  String packageName;
                  String screenName;
                  // A null screen is sent with id 0 and null names. M() runs only after a
                  // successful send.
                  if (screen == null) {
                     packageName = service.zza().getPackageName();
                     screenId = 0L;
                     screenName = null;
                     screenClass = null;
                  } else {
                     screenId = screen.c;
                     screenName = screen.a;
                     screenClass = screen.b;
                     packageName = service.zza().getPackageName();
                  }

                  remote.r(screenId, screenName, screenClass, packageName);
                  service.M();
               } catch (RemoteException ex) {
                  service.zzj().f.b("Failed to send current screen to the service", ex);
               }
            }

            return;
         }
         case 13: {
            d3_2 service = ((j3_2) this.payload).c;
            ComponentName component = (ComponentName) this.target;
            service.q();
            // Only the first disconnect for a connection logs and calls F(), because d is cleared
            // here.
            if (service.d != null) {
               service.d = null;
               service.zzj().t.b("Disconnected from device MeasurementService", component);
               service.q();
               service.F();
            }

            return;
         }
         case 14: {
            ((g4_2) this.target).W();
            g4_2 store = (g4_2) this.target;
            Runnable task = (Runnable) this.payload;
            store.zzl().q();
            // The list is created lazily. W() runs before and Y() after the runnable is queued.
            if (store.v_3 == null) {
               store.v_3 = new ArrayList<>();
            }

            store.v_3.add(task);
            ((g4_2) this.target).Y();
            return;
         }
         case 15: {
            g4_2 store = (g4_2) this.payload;
            store.zzl().q();
            store.q = new h3.c1(store);
            h3.k_2 database = new h3.k_2(store);
            database.v();
            store.c = database;
            h3.g_2 settings = store.K();
            h3.e1 appConfig = store.a;
            g4.g_2.s(appConfig);
            settings.d = appConfig;
            n3_2 n3Component = new n3_2(store);
            n3Component.v();
            store.o = n3Component;
            s4_2 s4Component = new s4_2(store);
            s4Component.v();
            store.f_3 = s4Component;
            y2_2 y2Component = new y2_2(store);
            y2Component.v();
            store.n = y2Component;
            y3_2 y3Component = new y3_2(store);
            y3Component.v();
            store.e = y3Component;
            store.d = new h3.s0_2(store);
            // A count mismatch is only logged. s is still set to true and startup goes on.
            if (store.x != store.y) {
               h3.l0_2 logger = store.zzj();
               Integer expectedCount = store.x;
               Integer initializedCount = store.y;
               logger.f.c("Not all upload components initialized", expectedCount, initializedCount);
            }

            store.s = true;
            store.zzl().q();
            h3.k_2 currentDatabase = store.c;
            g4_2.n(currentDatabase);
            currentDatabase.D0();
            h3.k_2 triggerDatabase = store.c;
            g4_2.n(triggerDatabase);
            triggerDatabase.q();
            triggerDatabase.u();
            if (triggerDatabase.d0()) {
               h3.e0_2 triggerMaxAge = h3.y_2.h0;
               if (((Long) triggerMaxAge.a(null)).longValue() != 0L) {
                  SQLiteDatabase sqlite = triggerDatabase.x();
                  ((androidx.lifecycle.l0_2) triggerDatabase.zzb()).getClass();
                  // Rows are removed when their timestamp is further than the h0 limit from now in
                  // either direction. With a limit of 3600000, rows 3600001 ms in the past or in
                  // the future are both deleted. A limit of 0 skips the cleanup entirely.
                  int deleted = sqlite.delete("trigger_uris",
                        "abs(timestamp_millis - ?) > cast(? as integer)",
                        new String[]{String.valueOf(System.currentTimeMillis()),
                        String.valueOf(triggerMaxAge.a(null))});
                  if (deleted > 0) {
                     h3.l0_2 logger = triggerDatabase.zzj();
                     Integer deletedCount = deleted;
                     logger.t.b("Deleted stale trigger uris. rowsDeleted", deletedCount);
                  }
               }
            }

            // The first-run time is written only while it is still 0, so later runs keep the
            // original value.
            if (store.o.n.a() == 0L) {
               h3.y0_2 firstRun = store.o.n;
               ((androidx.lifecycle.l0_2) store.zzb()).getClass();
               firstRun.b(System.currentTimeMillis());
            }

            store.y();
            return;
         }
         case 16: {
            Object callbackObject = this.payload;
            Object futureObject = this.target;
            // succeeded is left only by a normal return from m and then runs the block after it.
            // ExecutionException is unwrapped to its cause, while RuntimeException and Error are
            // reported as they are.
            succeeded: {
               i.g_2 callback;
               Throwable cause;
               failed: {
                  try {
                     t2.a_2.m((Future) futureObject);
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

               ((h2_2) callback.c).q();
               h2_2 events = (h2_2) callback.c;
               // o is cleared on every failure before any flag check, so another registration may
               // start even when the URI is then dropped or left queued.
               events.o = false;
               // With L0 off there is no retry or drop handling: the queue is processed again and
               // the failure is only logged.
               if (!events.m().D(null, h3.y_2.L0)) {
                  ((h2_2) callback.c).U();
                  ((h2_2) callback.c).zzj().f.b("registerTriggerAsync failed with throwable", cause);
                  return;
               }

               // 1: retry right away, 2: retry with backoff, 3: drop the URI
               int failureType;
               // Failures are classified only when J0 is on; otherwise every failure counts as
               // type 2. A null message also gives type 2, because every test below reads the
               // message.
               if (((h2_2) callback.c).m().D(null, h3.y_2.J0)) {
                  h2_2 failedEvents = (h2_2) callback.c;
                  String message = cause.getMessage();
                  failedEvents.s = false;
                  if (message != null) {
                     if (cause instanceof IllegalStateException || message.contains("garbage collected")
                           || cause.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                        // s is set only for this retry-now class, and only when the message
                        // mentions Background. It is cleared above on every classified failure.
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

               // Type 1 maps to index 0 and falls through to the retriable path below. Index 1 is
               // the backoff path and index 2 drops the URI. Any other value returns without
               // touching the counters.
               int failureIndex = failureType - 1;
               if (failureIndex != 0) {
                  if (failureIndex != 1) {
                     if (failureIndex != 2) {
                        return;
                     }

                     h3.l0_2 logger = ((h2_2) callback.c).zzj();
                     h3.p0_2 appId = h3.l0_2.u(((h2_2) callback.c).r().A());
                     logger.f.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, cause);
                     callback.t();
                     h2_2 droppedEvents = (h2_2) callback.c;
                     droppedEvents.p = 1;
                     droppedEvents.U();
                     return;
                  }

                  ((h2_2) callback.c).P().add((x3_2) callback.b);
                  h2_2 retryEvents = (h2_2) callback.c;
                  // Past 32 the backoff stops. p is reset so a later failure starts again at 1
                  // second, and the queued URI waits for some other trigger to process it.
                  if (retryEvents.p > 32) {
                     retryEvents.p = 1;
                     h3.l0_2 logger = retryEvents.zzj();
                     h3.p0_2 appId = h3.l0_2.u(((h2_2) callback.c).r().A());
                     h3.p0_2 throwable = h3.l0_2.u(cause.toString());
                     logger.o.c("registerTriggerAsync failed. May try later. App ID, throwable", appId, throwable);
                     return;
                  }

                  h3.l0_2 logger = retryEvents.zzj();
                  h3.p0_2 appId = h3.l0_2.u(((h2_2) callback.c).r().A());
                  h3.p0_2 delay = h3.l0_2.u(String.valueOf(((h2_2) callback.c).p));
                  h3.p0_2 throwable = h3.l0_2.u(cause.toString());
                  logger.o.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, throwable);
                  h2_2 backoffEvents = (h2_2) callback.c;
                  int delaySeconds = backoffEvents.p;
                  // The delay doubles after each use: p goes 1, 2, 4, 8, 16, 32 seconds. The retry
                  // scheduled at 32 s leaves p at 64, so the next failure takes the branch above.
                  // That branch resets p to 1 and schedules no timer, although the URI has already
                  // been queued again.
                  if (backoffEvents.q == null) {
                     backoffEvents.q = new n2_2(backoffEvents, (h3.o1_2) backoffEvents.a, 0);
                  }

                  backoffEvents.q.b(delaySeconds * 1000);
                  ((h2_2) callback.c).p <<= 1;
                  return;
               }

               // Retriable errors reset the backoff to 1 and requeue the URI without scheduling a
               // timer.
               h3.l0_2 logger = ((h2_2) callback.c).zzj();
               h3.p0_2 appId = h3.l0_2.u(((h2_2) callback.c).r().A());
               h3.p0_2 throwable = h3.l0_2.u(cause.toString());
               logger.o.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                     appId, throwable);
               h2_2 retriableEvents = (h2_2) callback.c;
               retriableEvents.p = 1;
               retriableEvents.P().add((x3_2) callback.b);
               return;
            }

            i.g_2 callback = (i.g_2) callbackObject;
            ((h2_2) callback.c).q();
            // On success with L0 on, the callback is finished with t() and the backoff goes back
            // to 1 second.
            if (((h2_2) callback.c).m().D(null, h3.y_2.L0)) {
               callback.t();
               h2_2 events = (h2_2) callback.c;
               events.o = false;
               events.p = 1;
               h3.l0_2 logger = events.zzj();
               String uri = ((x3_2) callback.b).a;
               logger.s.b("Successfully registered trigger URI", uri);
               ((h2_2) callback.c).U();
            } else {
               h2_2 events = (h2_2) callback.c;
               events.o = false;
               events.U();
               h3.l0_2 logger = ((h2_2) callback.c).zzj();
               String uri = ((x3_2) callback.b).a;
               logger.s.b("registerTriggerAsync ran. uri", uri);
            }

            return;
         }
         case 17:
            g4.t_2.a((g4.t_2) this.payload, (o1.s_2) this.target);
            return;
         case 18:
            ((e8.b_2) this.payload).u.unregisterNetworkCallback((h5.e_2) this.target);
            return;
         case 19:
            ((e8.b_2) this.payload).t.unregisterReceiver((h5.f_2) this.target);
            return;
         case 20: {
            f8.k_2 backoff = (f8.k_2) this.target;
            long current = backoff.a;
            long increased = Math.max(2L * current, current);
            f8.l_2 state = backoff.b;
            // The value changes only if nobody else moved it since a was read. A lost race leaves
            // the other value in place and logs nothing. Example: 500 becomes 1000. If doubling
            // overflows to a negative number, max keeps the old value.
            if (state.b.compareAndSet(current, increased)) {
               f8.l_2.c.log(Level.WARNING, "Increased {0} to {1}", new Object[]{state.a, Long.valueOf(increased)});
            }

            return;
         }
         default: {
            int runCount = 0;
            o9.h_2 worker;
            do {
               try {
                  ((Runnable) this.target).run();
               } catch (Throwable ex) {
                  e8.a_2.p(r8.i_2.a, ex);
               }

               worker = (o9.h_2) this.payload;
               AtomicIntegerFieldUpdater stateUpdater = o9.h_2.n;
               // The same object is reused for the next runnable instead of allocating a new task.
               // The loop ends as soon as the worker has nothing queued.
               Runnable next = worker.S();
               if (next == null) {
                  return;
               }

               this.target = next;
            } while (++runCount < 16 || !worker.c.R());

            // after 16 tasks, hand the worker back to the dispatcher so other work gets a turn
            worker.c.Q(worker, this);
            return;
         }
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         // Only kind 16 includes its callback in the text; every other kind uses
         // Object.toString().
         case 16: {
            n3.h_2 helper = d8.g_2.o(this);
            i.g_2 callback = (i.g_2) this.payload;
            e.c_2 holder = new e.c_2();
            helper.c.d = holder;
            helper.c = holder;
            holder.c = callback;
            return helper.toString();
         }
         default:
            return super.toString();
      }
   }
}
