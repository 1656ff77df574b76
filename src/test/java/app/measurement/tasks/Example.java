package app.measurement.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import app.measurement.host.DeviceMeasurementService;

import com.google.android.gms.internal.measurement.zzdt;

import h3.Screen;
import h3.RuntimeConfig;
import h3.MeasurementRuntime;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the runtime on the application context and runs a few jobs through their starts. */
@RunWith(RobolectricTestRunner.class)
public class Example {
   @Test
   public void run() throws Exception {
      Application app = RuntimeEnvironment.getApplication();
      Bundle metaData = new Bundle();
      metaData.putString("com.google.android.gms.ads.APPLICATION_ID", "ca-app-pub-1~1");
      metaData.putBoolean("google_analytics_default_allow_analytics_storage", true);
      metaData.putBoolean("measurement.service_side", true);
      app.getApplicationInfo().metaData = metaData;
      shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
      DeviceMeasurementService device = new DeviceMeasurementService();
      shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "DeviceService"), device);

      Bundle consent = new Bundle();
      consent.putString("ad_user_data", "granted");
      MeasurementRuntime runtime = new MeasurementRuntime(app, new RuntimeConfig(1L, new zzdt("app", consent)));
      settle(runtime);
      System.out.println("started: " + runtime.initialized + ", components " + runtime.initCount + "/" + runtime.componentCount);
      System.out.println("analytics storage granted: " + runtime.prefs.consent().s() + ", DMA consent: " + runtime.prefs.dmaConsent());

      runtime.scheduler.post(new DispatchTask(12, runtime.client, new Screen("Main", "MainActivity", 7L)));
      runtime.scheduler.post(new DispatchTask(10, runtime.events, false));
      settle(runtime);
      System.out.println("measurement enabled: " + runtime.prefs.enabled());
      System.out.println("the device service got: " + device.b);
   }

   /** Lets the worker and the main looper run until both are idle. */
   static void settle(MeasurementRuntime runtime) throws Exception {
      for (int i = 0; i < 3; i++) {
         FutureTask<Void> done = new FutureTask<>(() -> null);
         runtime.scheduler.post(done);
         done.get(10, TimeUnit.SECONDS);
         shadowOf(Looper.getMainLooper()).idle();
      }
   }
}
