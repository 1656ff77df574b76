package h3;

import android.content.Context;

public interface z1_2 {
   Context zza();

   androidx.lifecycle.l0_2 zzb();

   g_2 zzd();

   l0_2 zzj();

   j1_2 zzl();
}
