/*
 * Binds the runtime's service client to a local DeviceMeasurementService through Robolectric and
 * checks what reaches it. The tests cover screens sent with kind 12, failures logged when the
 * service throws or is absent, and the reconnect after disconnects. Each test first starts a
 * runtime with an app id and service side set, so start-up connects and makes its own calls before
 * the test body runs.
 */
package app.measurement.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.RemoteException;

import app.measurement.host.DeviceMeasurementService;

import h3.MeasurementService;
import h3.Screen;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ServiceClientTest extends RuntimeCase {
   final DeviceMeasurementService device = new DeviceMeasurementService();
   final ComponentName name = new ComponentName("device", "MeasurementService");

   @Before
   public void connect() throws Exception {
      // Robolectric hands device to any bindService call for name, so the client's connection
      // lands on this binder.
      shadowOf(app).setComponentNameAndServiceForBindService(name, device);
      shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
      start(bundle("google_app_id", "1:1:android:1", "measurement.service_side", true), null);
   }

   @Test
   public void sendsCurrentScreen() throws Exception {
      run(12, runtime.client, new Screen("Main", "MainActivity", 7L));
      // A null screen arrives as id 0 with a null name and class.
      run(12, runtime.client, null);
      String pkg = app.getPackageName();
      // start-up asked for the app instance id and sent the default event parameters
      assertEquals(List.of("app instance id " + pkg, "parameters " + pkg + " Bundle[{}]","screen 7 Main MainActivity " + pkg, "screen 0 null null " + pkg), device.b);
   }

   @Test
   public void screenFailuresAreLogged() throws Exception {
      // Every call on this proxy throws RemoteException, so the send fails inside the client and
      // is logged together with the exception.
      runtime.client.d = (MeasurementService) Proxy.newProxyInstance(MeasurementService.class.getClassLoader(), new Class<?>[]{MeasurementService.class},
            (proxy, method, args) -> {
               throw new RemoteException("down");
            });
      run(12, runtime.client, null);
      assertTrue(log().contains("Failed to send current screen to the service: android.os.RemoteException: down"));
      // With no service at all, the client logs a shorter message without an exception.
      runtime.client.d = null;
      run(12, runtime.client, null);
      assertTrue(log().contains("Failed to send current screen to service"));
   }

   @Test
   public void onlyFirstDisconnectReconnects() throws Exception {
      ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
      // Two disconnects in a row must log only once. Equal first and last indexes show the message
      // appears at most once, and contains shows it appears at least once.
      connection.onServiceDisconnected(name);
      connection.onServiceDisconnected(name);
      onWorker(() -> null);
      String disconnected = "Disconnected from device MeasurementService: " + name;
      assertEquals(log().indexOf(disconnected), log().lastIndexOf(disconnected));
      assertTrue(log().contains(disconnected));
      // Settling lets the reconnect finish, which leaves a service in client.d.
      settle();
      assertNotNull(runtime.client.d);
   }
}
