package h3;

import android.os.Bundle;
import android.os.SystemProperties;

/** Settings from the app's manifest meta-data. */
public class g_2 {
   final o1_2 a;
   public String c;
   public e1 d;

   g_2(o1_2 a) {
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

   public a2_2 z(String key, boolean dma) {
      return c2_2.h(B(key));
   }

   public boolean D(String appId, e0_2 flag) {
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
