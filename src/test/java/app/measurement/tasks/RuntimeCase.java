/*
 * Robolectric base for tests that drive a MeasurementRuntime. start sets the manifest meta-data,
 * builds a runtime with the given init params and settles it. Later calls reach the runtime's
 * worker through onWorker, which run and settle also use. The runtime field is replaced on each
 * start, so a test that starts twice talks to the second runtime while the application's
 * preferences carry over between the two.
 */
package app.measurement.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.measurement.zzdt;

import h3.MeasurementRuntime;
import h3.RuntimeConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the runtime on the application context and waits for its worker. */
@RunWith(RobolectricTestRunner.class)
public abstract class RuntimeCase {
   final Application app = RuntimeEnvironment.getApplication();
   MeasurementRuntime runtime;

   MeasurementRuntime start(Bundle metaData, Bundle initParams) throws Exception {
      // The meta-data is set before the runtime is constructed, so start-up reads these manifest
      // values.
      app.getApplicationInfo().metaData = metaData;
      runtime = new MeasurementRuntime(app, new RuntimeConfig(1L, new zzdt(null, initParams)));
      settle();
      return runtime;
   }

   <T> T onWorker(Callable<T> work) throws Exception {
      FutureTask<T> task = new FutureTask<>(work);
      runtime.scheduler.post(task);
      // Blocks the test thread until the worker has run the task. A worker exception arrives
      // wrapped in ExecutionException, and a worker that never runs the task fails the call after
      // ten seconds.
      return task.get(10, TimeUnit.SECONDS);
   }

   void run(int kind, Object payload, Object target) throws Exception {
      DispatchTask task = new DispatchTask(kind, payload, target);
      onWorker(() -> {
         task.run();
         return null;
      });
   }

   /** Lets the worker and the main looper run until both are idle. */
   void settle() throws Exception {
      // Three rounds give work that the worker posts to the main looper, and work posted back from
      // there, each a turn. A longer chain of hand-offs would not finish here.
      for (int i = 0; i < 3; i++) {
         onWorker(() -> null);
         shadowOf(Looper.getMainLooper()).idle();
      }
   }

   static String log() {
      return ShadowLog.getLogsForTag("FA").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
   }

   static Bundle bundle(Object... pairs) {
      Bundle b = new Bundle();
      // Takes alternating key and value pairs. Boolean values are stored as booleans and every
      // other value is cast to String. For example, bundle("a", true, "b", "x") gives a=true and
      // b="x".
      for (int i = 0; i < pairs.length; i += 2) {
         if (pairs[i + 1] instanceof Boolean) {
            b.putBoolean((String) pairs[i], (Boolean) pairs[i + 1]);
         } else {
            b.putString((String) pairs[i], (String) pairs[i + 1]);
         }
      }
      return b;
   }
}
