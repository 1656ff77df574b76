/*
 * Starts the runtime with internet and network-state permissions, a fake device service, manifest
 * settings and a granted ad_user_data consent, then prints its state. It posts a screen task of
 * kind 12 to the client and task kind 10 to events, and lets the scheduler settle. It then prints
 * whether measurement is enabled and what the device service received; nothing is asserted.
 */
package app.measurement.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.os.Bundle;

import app.measurement.host.DeviceMeasurementService;

import h3.Screen;

import org.junit.Test;

/** Starts the runtime on the application context and runs a few jobs through their starts. */
public class Example extends RuntimeCase {
   @Test
   public void run() throws Exception {
      shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
      DeviceMeasurementService device = new DeviceMeasurementService();
      shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "DeviceService"), device);

      Bundle consent = new Bundle();
      consent.putString("ad_user_data", "granted");
      // Setting measurement.service_side to true makes Settings.isServiceSide return true.
      start(bundle("com.google.android.gms.ads.APPLICATION_ID", "ca-app-pub-1~1",
            "google_analytics_default_allow_analytics_storage", true, "measurement.service_side", true), consent);
      System.out.println("started: " + runtime.initialized + ", components " + runtime.initCount + "/" + runtime.componentCount);
      System.out.println("analytics storage granted: " + runtime.prefs.consent().s() + ", DMA consent: " + runtime.prefs.dmaConsent());

      runtime.scheduler.post(new DispatchTask(12, runtime.client, new Screen("Main", "MainActivity", 7L)));
      runtime.scheduler.post(new DispatchTask(10, runtime.events, false));
      settle();
      System.out.println("measurement enabled: " + runtime.prefs.enabled());
      System.out.println("the device service got: " + device.b);
   }
}
