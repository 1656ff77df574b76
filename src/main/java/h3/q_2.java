package h3;

import android.os.Bundle;

import java.util.EnumMap;

/** DMA consent: ad_user_data v from source a, stored as b. */
public class q_2 {
   public final int a;
   public final String b;
   final a2_2 v;
   final Boolean c;
   final String d;

   public q_2(EnumMap<b2_2, a2_2> values, int a, Boolean c, String d) {
      a2_2 value = values == null ? null : values.get(b2_2.AD_USER_DATA);
      this.v = value == null ? a2_2.UNINITIALIZED : value;
      this.a = a;
      this.c = c;
      this.d = d;
      this.b = a + ":" + v.ordinal();
   }

   public q_2(Boolean adUserData, int a, Boolean c, String d) {
      this(f(c2_2.h(adUserData)), a, c, d);
   }

   static EnumMap<b2_2, a2_2> f(a2_2 adUserData) {
      EnumMap<b2_2, a2_2> values = new EnumMap<>(b2_2.class);
      values.put(b2_2.AD_USER_DATA, adUserData);
      return values;
   }

   public static q_2 a(int source, Bundle bundle) {
      return new q_2(f(c2_2.h(bundle.getString("ad_user_data"))), source, null, null);
   }

   /** Parses b; nothing stored is source 100. */
   static q_2 g(String stored) {
      if (stored == null) {
         return new q_2((EnumMap<b2_2, a2_2>) null, 100, null, null);
      }
      String[] parts = stored.split(":");
      return new q_2(f(a2_2.values()[Integer.parseInt(parts[1])]), Integer.parseInt(parts[0]), null, null);
   }

   public static Boolean c(Bundle bundle) {
      a2_2 value = c2_2.h(bundle.getString("ad_personalization"));
      return value == a2_2.UNINITIALIZED ? null : value == a2_2.GRANTED;
   }

   public boolean e() {
      return v != a2_2.UNINITIALIZED;
   }

   @Override
   public String toString() {
      return "source=" + a + ", ad_user_data=" + v + ", ad_personalization=" + c + (d == null ? "" : ", " + d);
   }
}
