package h3;

import android.content.Context;

public interface Scope {
   Context zza();

   androidx.lifecycle.Clock zzb();

   Settings zzd();

   Logger zzj();

   Scheduler zzl();
}
