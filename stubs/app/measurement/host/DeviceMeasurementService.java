// Stand-in for the device's measurement service, a host that can't be had here: a local binder
// that keeps what it is sent (b) and gives each app one app instance id.
package app.measurement.host;

import android.os.Binder;
import android.os.Bundle;

import h3.AppInfo;
import h3.MeasurementService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DeviceMeasurementService extends Binder implements MeasurementService {
   public final List<String> b = new ArrayList<>();
   final Map<String, String> c = new HashMap<>();

   public DeviceMeasurementService() {
      attachInterface(this, MeasurementService.class.getName());
   }

   public android.os.IBinder asBinder() {
      return this;
   }

   public synchronized void sendScreen(long screenId, String screenName, String screenClass, String packageName) {
      b.add("screen " + screenId + " " + screenName + " " + screenClass + " " + packageName);
   }

   public synchronized void setDefaultParameters(Bundle defaultEventParameters, AppInfo app) {
      b.add("parameters " + app.packageName + " " + defaultEventParameters);
   }

   public synchronized void setDmaConsent(String dmaConsent, AppInfo app) {
      b.add("dma " + app.packageName + " " + dmaConsent);
   }

   public synchronized String getAppInstanceId(AppInfo app) {
      b.add("app instance id " + app.packageName);
      return c.computeIfAbsent(app.packageName, k -> UUID.randomUUID().toString());
   }
}
