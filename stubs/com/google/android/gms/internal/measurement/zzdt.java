// Stand-in for outside code that can't be had: the runtime's init params.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdt {
   public final String zze;
   public final Bundle zzg;

   public zzdt(String zze, Bundle zzg) {
      this.zze = zze;
      this.zzg = zzg;
   }
}
