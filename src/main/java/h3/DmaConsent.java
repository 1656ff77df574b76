/*
 * Holds the ad_user_data consent status with its source, an optional personalization flag and an
 * optional extra label. b is the persisted form source:ordinal, parsed back by g when
 * Prefs.dmaConsent reads it and sent as-is by SendDmaConsent. Bundle input goes through Consent.h,
 * so only the strings granted and denied set a status.
 */
package h3;

import android.os.Bundle;

import java.util.EnumMap;

/** DMA consent: ad_user_data v from source a, stored as b. */
public class DmaConsent {
   public final int a;
   public final String b;
   final ConsentStatus v;
   final Boolean c;
   final String d;

   public DmaConsent(EnumMap<ConsentType, ConsentStatus> values, int a, Boolean c, String d) {
      ConsentStatus value = values == null ? null : values.get(ConsentType.AD_USER_DATA);
      this.v = value == null ? ConsentStatus.UNINITIALIZED : value;
      this.a = a;
      this.c = c;
      this.d = d;
      // Example: source 30 with GRANTED gives b = "30:1".
      this.b = a + ":" + v.ordinal();
   }

   public DmaConsent(Boolean adUserData, int a, Boolean c, String d) {
      this(f(Consent.h(adUserData)), a, c, d);
   }

   static EnumMap<ConsentType, ConsentStatus> f(ConsentStatus adUserData) {
      EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
      values.put(ConsentType.AD_USER_DATA, adUserData);
      return values;
   }

   public static DmaConsent a(int source, Bundle bundle) {
      return new DmaConsent(f(Consent.h(bundle.getString("ad_user_data"))), source, null, null);
   }

   /** Parses b; nothing stored is source 100. */
   static DmaConsent g(String stored) {
      if (stored == null) {
         // Status is UNINITIALIZED, so b becomes "100:0".
         return new DmaConsent((EnumMap<ConsentType, ConsentStatus>) null, 100, null, null);
      }
      // Splitting "30:1" gives source 30 and ordinal 1, which is GRANTED.
      String[] parts = stored.split(":");
      return new DmaConsent(f(ConsentStatus.values()[Integer.parseInt(parts[1])]), Integer.parseInt(parts[0]), null, null);
   }

   public static Boolean c(Bundle bundle) {
      ConsentStatus value = Consent.h(bundle.getString("ad_personalization"));
      // Three-way result: granted gives TRUE, denied FALSE, and a missing or other value null.
      return value == ConsentStatus.UNINITIALIZED ? null : value == ConsentStatus.GRANTED;
   }

   /**
    * True once ad_user_data is explicitly granted or denied.
    */
   public boolean e() {
      return v != ConsentStatus.UNINITIALIZED;
   }

   @Override
   public String toString() {
      return "source=" + a + ", ad_user_data=" + v + ", ad_personalization=" + c + (d == null ? "" : ", " + d);
   }
}
