package h3;

import com.google.android.gms.internal.measurement.zzdt;

public class RuntimeConfig {
   public final long f;
   public final zzdt g;

   public RuntimeConfig(long f, zzdt g) {
      this.f = f;
      this.g = g;
   }
}
