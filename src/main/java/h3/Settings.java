/*
 * Reads typed values from the application's manifest meta-data, fetched afresh on each call, and
 * reads the debug app name from a system property.
 */
package h3;

import android.os.Bundle;
import android.os.SystemProperties;

/** Settings from the app's manifest meta-data. */
public class Settings {
   final MeasurementRuntime runtime;
   public String debugApp;
   public AppConfig appConfig;

   Settings(MeasurementRuntime runtime) {
      this.runtime = runtime;
      this.debugApp = SystemProperties.get("debug.firebase.analytics.app");
   }

   Bundle metaData() {
      Bundle metaData = runtime.context.getApplicationInfo().metaData;
      // An app without meta-data gets an empty Bundle, so lookups return null or false instead of
      // throwing.
      return metaData == null ? new Bundle() : metaData;
   }

   public Boolean getBoolean(String key) {
      // An absent key gives null rather than false, so callers can tell unset from false, and the
      // is methods treat null as false.
      return metaData().containsKey(key) ? metaData().getBoolean(key) : null;
   }

   String getString(String key) {
      return metaData().getString(key);
   }

   public ConsentStatus getConsent(String key, boolean dma) {
      return Consent.h(getBoolean(key));
   }

   public boolean flag(String appId, Flag flag) {
      return (Boolean) flag.get(null);
   }

   /** Upload components are declared by another package, so the app's own are not checked. */
   public boolean isServiceSide() {
      return Boolean.TRUE.equals(getBoolean("measurement.service_side"));
   }

   public boolean isDeferredCollectionManaged() {
      return Boolean.TRUE.equals(getBoolean("measurement.deferred_collection_managed"));
   }
}
