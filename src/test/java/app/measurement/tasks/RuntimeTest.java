/*
 * Robolectric tests of runtime start-up. Each test starts one or more runtimes on the same
 * application, then checks stored preferences, consent strings and the "FA" log. Starting again
 * without clearing the preferences shows which values a second start keeps and which it resets, as
 * in the app id change and consent source tests.
 */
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
      // Flags.W0 is static and shared by every test in the process, so turning it off in one test
      // would otherwise carry into later tests.
      Flags.W0.value = true;
   }

   void grant() {
      // Without these two permissions, start-up logs that they are missing, as
      // missingPermissionsAndComponentsAreLogged expects.
      shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
   }

   @Test
   public void startUpInitializesEachComponentOnce() throws Exception {
      start(bundle(), null);
      assertTrue(runtime.initialized);
      assertEquals(runtime.componentCount, runtime.initCount.get());
      assertTrue(log().contains("App measurement initialized, version: 102001"));
      assertTrue(log().contains("adb shell setprop debug.firebase.analytics.app " + app.getPackageName()));
      assertFalse(log().contains("Not all components initialized"));
      assertTrue(runtime.prefs.startedBefore.get());
      // A second y() on the client must throw. Because it runs on the worker, the error comes back
      // as ExecutionException, and its cause carries the message.
      ExecutionException twice = assertThrows(ExecutionException.class, () -> onWorker(() -> {
         runtime.client.y();
         return null;
      }));
      assertEquals("Can't initialize twice", twice.getCause().getMessage());
   }

   @Test
   public void manifestConsentIsStoredAtSourceMinusTenOnBothPaths() throws Exception {
      start(bundle("google_analytics_default_allow_ad_storage", false,
            "google_analytics_default_allow_analytics_storage", true), null);
      // With ad storage false and analytics storage true, the stored consent reads "210" and
      // records source -10 for the manifest.
      assertEquals("210", runtime.prefs.consent().toString());
      assertEquals(-10, runtime.prefs.consent().b);
      // With W0 off and the preferences cleared, the second start takes the other path, which must
      // still store manifest consent: "100" for ad storage alone.
      Flags.W0.value = false;
      runtime.prefs.get().edit().clear().commit();
      start(bundle("google_analytics_default_allow_ad_storage", true), null);
      assertEquals("100", runtime.prefs.consent().toString());
   }

   @Test
   public void initParamsConsentAppliesOnlyWithoutGmpAppId() throws Exception {
      Bundle params = bundle("analytics_storage", "denied", "ad_user_data", "granted", "ad_personalization", "denied");
      start(bundle(), params);
      // Without an app id, the init params are stored at source 30. Analytics denied makes s()
      // false, and ad_user_data granted appears in the DMA value "30:1".
      assertEquals(30, runtime.prefs.consent().b);
      assertFalse(runtime.prefs.consent().s());
      assertEquals("30:1", runtime.prefs.dmaConsent().b);
      assertEquals("false", runtime.prefs.allowPersonalizedAds.get());
      // The next start must leave this already stored value in place.
      runtime.prefs.allowPersonalizedAds.set("true");
      start(bundle(), params);
      assertEquals("stored value kept", "true", runtime.prefs.allowPersonalizedAds.get());
      // with a GMP app id and a stored source of 30, consent and DMA are reset at -10
      start(bundle("google_app_id", "1:1:android:1"), params);
      assertEquals(-10, runtime.prefs.consent().b);
      assertEquals("000", runtime.prefs.consent().toString());
      assertEquals("-10:0", runtime.prefs.dmaConsent().b);
   }

   @Test
   public void manifestDmaConsentWinsOverInitParams() throws Exception {
      // The manifest denies ad user data while the init params grant it; the stored DMA value
      // comes from the manifest, at source -10.
      start(bundle("google_analytics_default_allow_ad_user_data", false), bundle("ad_user_data", "granted"));
      assertEquals("-10:2", runtime.prefs.dmaConsent().b);
      assertTrue(log().contains("Setting DMA consent(FE)"));
   }

   @Test
   public void tcfChangeIsAppliedThroughDelayedTask() throws Exception {
      start(bundle(), null);
      assertTrue(log().contains("Register tcfPrefChangeListener."));
      // The TCF string goes into the default shared preferences. The runtime's listener acts on it
      // after a delay, so the main looper is advanced one second before the worker is settled.
      PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "CP1").commit();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      settle();
      assertEquals("CP1", runtime.prefs.get().getString("stored_tcf_param", null));
      // kind 3 does nothing once its pending time is cleared
      PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "CP2").commit();
      EventsTimer tcf = new EventsTimer(runtime.events, runtime, 1);
      run(3, tcf, runtime);
      assertEquals("CP1", runtime.prefs.get().getString("stored_tcf_param", null));
   }

   @Test
   public void appIdChangeClearsPrefsButKeepsMeasurementEnabled() throws Exception {
      grant();
      Bundle meta = bundle("google_app_id", "1:1:android:1", "measurement.service_side", true);
      start(meta, null);
      // On the first start with an app id, the first open time equals that runtime's start time.
      long firstOpen = runtime.prefs.firstOpenTime.get();
      assertEquals(runtime.startTime, firstOpen);
      assertEquals("1:1:android:1", runtime.prefs.get().getString("gmp_app_id", null));
      runtime.prefs.setEnabled(false);
      runtime.prefs.appInstanceId.set("instance");
      runtime.prefs.activeRollouts.set("rollout");
      // The sleep makes the next start time differ from firstOpen, so the assertion can tell a
      // kept value from a rewritten one.
      Thread.sleep(5);
      start(meta, null);
      assertEquals("first open kept while set", firstOpen, runtime.prefs.firstOpenTime.get());
      assertNull("rollouts cleared without remote config", runtime.prefs.activeRollouts.get());
      assertFalse("deferred flag written only when absent", runtime.prefs.get().getBoolean("deferred_analytics_collection", true));
      // A different app id resets first open to the new start time, clears the app instance id and
      // stores the new id. The measurement enabled value written earlier survives.
      meta.putString("google_app_id", "1:2:android:2");
      start(meta, null);
      assertEquals(runtime.startTime, runtime.prefs.firstOpenTime.get());
      assertEquals(Boolean.FALSE, runtime.prefs.enabled());
      assertNull(runtime.prefs.appInstanceId.get());
      assertEquals("1:2:android:2", runtime.prefs.get().getString("gmp_app_id", null));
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
      runtime.prefs.sessionId.set(5L);
      // A first value passed to X is recorded in appIds and leaves session 5 alone. A different
      // value afterwards resets sessionId to 0.
      runtime.events.X("first");
      settle();
      assertEquals("first", runtime.appIds.v);
      assertEquals(5L, runtime.prefs.sessionId.get());
      runtime.events.X("second");
      settle();
      assertEquals(0L, runtime.prefs.sessionId.get());
   }

   @Test
   public void setMeasurementEnabled() throws Exception {
      start(bundle(), null);
      // Kind 10 with false turns measurement off, both in the preferences and on the runtime.
      run(10, runtime.events, false);
      assertEquals(Boolean.FALSE, runtime.prefs.enabled());
      assertFalse(runtime.isEnabled());
   }
}
