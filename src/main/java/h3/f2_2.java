package h3;

import com.google.android.gms.internal.measurement.zzdt;

public class f2_2 {
   public final long f;
   public final zzdt g;

   public f2_2(long f, zzdt g) {
      this.f = f;
      this.g = g;
   }
}
