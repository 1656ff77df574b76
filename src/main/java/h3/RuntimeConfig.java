/*
 * Immutable pair of a long and init params; MeasurementRuntime takes origin from initParams when
 * present.
 */
package h3;

import com.google.android.gms.internal.measurement.zzdt;

public class RuntimeConfig {
   public final long f;
   public final zzdt initParams;

   public RuntimeConfig(long f, zzdt initParams) {
      this.f = f;
      this.initParams = initParams;
   }
}
