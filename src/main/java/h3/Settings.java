package h3;

import android.os.Bundle;
import android.os.SystemProperties;

/** Settings from the app's manifest meta-data. */
public class Settings {
   final MeasurementRuntime a;
   public String c;
   public AppConfig d;

   Settings(MeasurementRuntime a) {
      this.a = a;
      this.c = SystemProperties.get("debug.firebase.analytics.app");
   }

   Bundle A() {
      Bundle metaData = a.a.getApplicationInfo().metaData;
      return metaData == null ? new Bundle() : metaData;
   }

   public Boolean B(String key) {
      return A().containsKey(key) ? A().getBoolean(key) : null;
   }

   String E(String key) {
      return A().getString(key);
   }

   public ConsentStatus z(String key, boolean dma) {
      return Consent.h(B(key));
   }

   public boolean D(String appId, Flag flag) {
      return (Boolean) flag.a(null);
   }

   /** Upload components are declared by another package, so the app's own are not checked. */
   public boolean u() {
      return Boolean.TRUE.equals(B("measurement.service_side"));
   }

   public boolean H() {
      return Boolean.TRUE.equals(B("measurement.deferred_collection_managed"));
   }
}
