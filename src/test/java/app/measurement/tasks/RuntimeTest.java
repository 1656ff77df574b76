package app.measurement.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import h3.EventsTimer;
import h3.Flags;

import java.time.Duration;
import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Test;

public class RuntimeTest extends RuntimeCase {
   @After
   public void resetFlags() {
      Flags.W0.b = true;
   }

   void grant() {
      shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
   }

   @Test
   public void startUpInitializesEachComponentOnce() throws Exception {
      start(bundle(), null);
      assertTrue(runtime.D);
      assertEquals(runtime.K, runtime.M.get());
      assertTrue(log().contains("App measurement initialized, version: 102001"));
      assertTrue(log().contains("adb shell setprop debug.firebase.analytics.app " + app.getPackageName()));
      assertFalse(log().contains("Not all components initialized"));
      assertTrue(runtime.n.v.b());
      ExecutionException twice = assertThrows(ExecutionException.class, () -> onWorker(() -> {
         runtime.A.y();
         return null;
      }));
      assertEquals("Can't initialize twice", twice.getCause().getMessage());
   }

   @Test
   public void manifestConsentIsStoredAtSourceMinusTenOnBothPaths() throws Exception {
      start(bundle("google_analytics_default_allow_ad_storage", false,
            "google_analytics_default_allow_analytics_storage", true), null);
      assertEquals("210", runtime.n.E().toString());
      assertEquals(-10, runtime.n.E().b);
      Flags.W0.b = false;
      runtime.n.B().edit().clear().commit();
      start(bundle("google_analytics_default_allow_ad_storage", true), null);
      assertEquals("100", runtime.n.E().toString());
   }

   @Test
   public void initParamsConsentAppliesOnlyWithoutGmpAppId() throws Exception {
      Bundle params = bundle("analytics_storage", "denied", "ad_user_data", "granted", "ad_personalization", "denied");
      start(bundle(), params);
      assertEquals(30, runtime.n.E().b);
      assertFalse(runtime.n.E().s());
      assertEquals("30:1", runtime.n.D().b);
      assertEquals("false", runtime.n.t.d());
      runtime.n.t.e("true");
      start(bundle(), params);
      assertEquals("stored value kept", "true", runtime.n.t.d());
      // with a GMP app id and a stored source of 30, consent and DMA are reset at -10
      start(bundle("google_app_id", "1:1:android:1"), params);
      assertEquals(-10, runtime.n.E().b);
      assertEquals("000", runtime.n.E().toString());
      assertEquals("-10:0", runtime.n.D().b);
   }

   @Test
   public void manifestDmaConsentWinsOverInitParams() throws Exception {
      start(bundle("google_analytics_default_allow_ad_user_data", false), bundle("ad_user_data", "granted"));
      assertEquals("-10:2", runtime.n.D().b);
      assertTrue(log().contains("Setting DMA consent(FE)"));
   }

   @Test
   public void tcfChangeIsAppliedThroughDelayedTask() throws Exception {
      start(bundle(), null);
      assertTrue(log().contains("Register tcfPrefChangeListener."));
      PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "CP1").commit();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      settle();
      assertEquals("CP1", runtime.n.B().getString("stored_tcf_param", null));
      // kind 3 does nothing once its pending time is cleared
      PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "CP2").commit();
      EventsTimer tcf = new EventsTimer(runtime.v, runtime, 1);
      run(3, tcf, runtime);
      assertEquals("CP1", runtime.n.B().getString("stored_tcf_param", null));
   }

   @Test
   public void appIdChangeClearsPrefsButKeepsMeasurementEnabled() throws Exception {
      grant();
      Bundle meta = bundle("google_app_id", "1:1:android:1", "measurement.service_side", true);
      start(meta, null);
      long firstOpen = runtime.n.m.a();
      assertEquals(runtime.N, firstOpen);
      assertEquals("1:1:android:1", runtime.n.B().getString("gmp_app_id", null));
      runtime.n.v(false);
      runtime.n.n.e("instance");
      runtime.n.C.e("rollout");
      Thread.sleep(5);
      start(meta, null);
      assertEquals("first open kept while set", firstOpen, runtime.n.m.a());
      assertNull("rollouts cleared without remote config", runtime.n.C.d());
      assertFalse("deferred flag written only when absent", runtime.n.B().getBoolean("deferred_analytics_collection", true));
      meta.putString("google_app_id", "1:2:android:2");
      start(meta, null);
      assertEquals(runtime.N, runtime.n.m.a());
      assertEquals(Boolean.FALSE, runtime.n.F());
      assertNull(runtime.n.n.d());
      assertEquals("1:2:android:2", runtime.n.B().getString("gmp_app_id", null));
      assertTrue(log().contains("Rechecking which service to use due to a GMP App Id change"));
   }

   @Test
   public void missingPermissionsAndComponentsAreLogged() throws Exception {
      start(bundle(), null);
      String log = log();
      assertTrue(log.contains("App is missing INTERNET permission"));
      assertTrue(log.contains("App is missing ACCESS_NETWORK_STATE permission"));
      assertTrue(log.contains("AppMeasurementReceiver not registered/enabled"));
      assertTrue(log.contains("AppMeasurementService not registered/enabled"));
      assertTrue(log.contains("Uploading is not possible. App measurement disabled"));
      assertTrue(log.contains("Registered app receiver"));
      assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")));
   }

   @Test
   public void appInstanceIdChangeStartsNewSession() throws Exception {
      start(bundle(), null);
      runtime.n.x.b(5L);
      runtime.v.X("first");
      settle();
      assertEquals("first", runtime.C.v);
      assertEquals(5L, runtime.n.x.a());
      runtime.v.X("second");
      settle();
      assertEquals(0L, runtime.n.x.a());
   }

   @Test
   public void setMeasurementEnabled() throws Exception {
      start(bundle(), null);
      run(10, runtime.v, false);
      assertEquals(Boolean.FALSE, runtime.n.F());
      assertFalse(runtime.e());
   }
}
