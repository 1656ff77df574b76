/*
 * Services shared by MeasurementRuntime and Component, which forwards each to its scope.
 */
package h3;

import android.content.Context;

public interface Scope {
   Context context();

   androidx.lifecycle.Clock clock();

   Settings settings();

   Logger log();

   Scheduler scheduler();
}
