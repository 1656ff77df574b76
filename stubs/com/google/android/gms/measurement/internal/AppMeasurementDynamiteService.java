// Stand-in for the host service that holds a started runtime (a).
package com.google.android.gms.measurement.internal;

import h3.o1_2;

public class AppMeasurementDynamiteService {
   public final o1_2 a;

   public AppMeasurementDynamiteService(o1_2 a) {
      this.a = a;
   }
}
