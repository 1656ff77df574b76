// Stand-in for the host service that holds a started runtime (a).
package com.google.android.gms.measurement.internal;

import h3.MeasurementRuntime;

public class AppMeasurementDynamiteService {
   public final MeasurementRuntime a;

   public AppMeasurementDynamiteService(MeasurementRuntime a) {
      this.a = a;
   }
}
