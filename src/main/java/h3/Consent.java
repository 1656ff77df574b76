/*
 * Holds one ConsentStatus per ConsentType plus the numeric source that set them, and converts from
 * bundles, Boolean or string values and a compact stored string. Every construction path fills all
 * three types, defaulting missing ones to UNINITIALIZED, so toString always writes three digits.
 * Prefs.consent rebuilds the stored string through f, and Events.E asks Prefs.acceptsSource, which
 * calls i, before saving a new one.
 */
package h3;

import android.os.Bundle;

import java.util.EnumMap;

/** Consent a of each type, set by source b; a smaller source takes precedence. */
public class Consent {
   final EnumMap<ConsentType, ConsentStatus> a = new EnumMap<>(ConsentType.class);
   public final int b;

   public Consent(EnumMap<ConsentType, ConsentStatus> values, int b) {
      // A null map or missing entry becomes UNINITIALIZED, so a later a.get never returns null.
      for (ConsentType type : ConsentType.values()) {
         ConsentStatus value = values == null ? null : values.get(type);
         a.put(type, value == null ? ConsentStatus.UNINITIALIZED : value);
      }
      this.b = b;
   }

   public Consent(Boolean adStorage, Boolean analyticsStorage, int b) {
      this(g(adStorage, analyticsStorage), b);
   }

   static EnumMap<ConsentType, ConsentStatus> g(Object adStorage, Object analyticsStorage) {
      EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
      values.put(ConsentType.AD_STORAGE, h(adStorage));
      values.put(ConsentType.ANALYTICS_STORAGE, h(analyticsStorage));
      return values;
   }

   /**
    * Accepts a Boolean or the strings granted and denied; anything else, including null, is
    * UNINITIALIZED, so h("denied") is DENIED and h("yes") is UNINITIALIZED.
    */
   static ConsentStatus h(Object v) {
      return Boolean.TRUE.equals(v) || "granted".equals(v) ? ConsentStatus.GRANTED
            : Boolean.FALSE.equals(v) || "denied".equals(v) ? ConsentStatus.DENIED : ConsentStatus.UNINITIALIZED;
   }

   public static Consent e(int source, Bundle bundle) {
      // Bundle values are read as strings, so only granted or denied count and a missing key gives
      // UNINITIALIZED.
      return new Consent(g(bundle.getString("ad_storage"), bundle.getString("analytics_storage")), source);
   }

   /** Parses what toString() wrote: one ConsentStatus ordinal a type. */
   static Consent f(String stored, int source) {
      EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
      // Character i maps to the i-th ConsentType, so "120" gives AD_STORAGE GRANTED,
      // ANALYTICS_STORAGE DENIED and AD_USER_DATA UNINITIALIZED; a null string leaves all three
      // UNINITIALIZED.
      for (int i = 0; stored != null && i < stored.length(); i++) {
         values.put(ConsentType.values()[i], ConsentStatus.values()[stored.charAt(i) - '0']);
      }
      return new Consent(values, source);
   }

   /**
    * Example: a stored 100, the default when none is saved, accepts source 30; once 30 is stored,
    * source 40 is refused while 30 or lower is accepted.
    */
   public static boolean i(int source, int storedSource) {
      return source <= storedSource;
   }

   /**
    * True if at least one type has an explicit status.
    */
   public boolean t() {
      for (ConsentStatus value : a.values()) {
         if (value != ConsentStatus.UNINITIALIZED) {
            return true;
         }
      }
      return false;
   }

   /**
    * UNINITIALIZED counts as allowed; only an explicit DENIED returns false.
    */
   public boolean j(ConsentType type) {
      return a.get(type) != ConsentStatus.DENIED;
   }

   public boolean s() {
      return j(ConsentType.ANALYTICS_STORAGE);
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder();
      // EnumMap iterates in declaration order, matching the index f uses when parsing.
      for (ConsentStatus value : a.values()) {
         s.append(value.ordinal());
      }
      return s.toString();
   }
}
