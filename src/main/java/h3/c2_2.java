package h3;

import android.os.Bundle;

import java.util.EnumMap;

/** Consent a of each type, set by source b; a smaller source takes precedence. */
public class c2_2 {
   final EnumMap<b2_2, a2_2> a = new EnumMap<>(b2_2.class);
   public final int b;

   public c2_2(EnumMap<b2_2, a2_2> values, int b) {
      for (b2_2 type : b2_2.values()) {
         a2_2 value = values == null ? null : values.get(type);
         a.put(type, value == null ? a2_2.UNINITIALIZED : value);
      }
      this.b = b;
   }

   public c2_2(Boolean adStorage, Boolean analyticsStorage, int b) {
      this(g(adStorage, analyticsStorage), b);
   }

   static EnumMap<b2_2, a2_2> g(Boolean adStorage, Boolean analyticsStorage) {
      EnumMap<b2_2, a2_2> values = new EnumMap<>(b2_2.class);
      values.put(b2_2.AD_STORAGE, h(adStorage));
      values.put(b2_2.ANALYTICS_STORAGE, h(analyticsStorage));
      return values;
   }

   static a2_2 h(Object v) {
      return Boolean.TRUE.equals(v) || "granted".equals(v) ? a2_2.GRANTED
            : Boolean.FALSE.equals(v) || "denied".equals(v) ? a2_2.DENIED : a2_2.UNINITIALIZED;
   }

   public static c2_2 e(int source, Bundle bundle) {
      EnumMap<b2_2, a2_2> values = new EnumMap<>(b2_2.class);
      values.put(b2_2.AD_STORAGE, h(bundle.getString("ad_storage")));
      values.put(b2_2.ANALYTICS_STORAGE, h(bundle.getString("analytics_storage")));
      return new c2_2(values, source);
   }

   /** Parses what toString() wrote: one a2_2 ordinal a type. */
   static c2_2 f(String stored, int source) {
      EnumMap<b2_2, a2_2> values = new EnumMap<>(b2_2.class);
      for (int i = 0; stored != null && i < stored.length(); i++) {
         values.put(b2_2.values()[i], a2_2.values()[stored.charAt(i) - '0']);
      }
      return new c2_2(values, source);
   }

   public static boolean i(int source, int storedSource) {
      return source <= storedSource;
   }

   public boolean t() {
      for (a2_2 value : a.values()) {
         if (value != a2_2.UNINITIALIZED) {
            return true;
         }
      }
      return false;
   }

   public boolean j(b2_2 type) {
      return a.get(type) != a2_2.DENIED;
   }

   public boolean s() {
      return j(b2_2.ANALYTICS_STORAGE);
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder();
      for (a2_2 value : a.values()) {
         s.append(value.ordinal());
      }
      return s.toString();
   }
}
