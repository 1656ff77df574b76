// Stand-in for outside code that can't be had: a feature switch, on unless set off.
package com.google.android.gms.internal.measurement;

public class zzox {
   public static boolean a = true;

   public static boolean zza() {
      return a;
   }
}
