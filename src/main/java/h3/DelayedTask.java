/*
 * Base for delayed work: schedule records the time in scheduledAt and posts a kind 3 DispatchTask
 * on a main-looper Handler after the delay. Pending callbacks are removed first, so a new schedule
 * replaces an earlier unfired one and at most one run is pending per instance.
 */
package h3;

import android.os.Handler;
import android.os.Looper;

import app.measurement.tasks.DispatchTask;

/** Work run() that runs on the worker a delay after schedule(). */
public abstract class DelayedTask {
   public long scheduledAt;
   final DispatchTask task;
   final Handler handler = new Handler(Looper.getMainLooper());

   DelayedTask(Scope scope) {
      task = new DispatchTask(3, this, scope);
   }

   public void schedule(long delay) {
      scheduledAt = System.currentTimeMillis();
      handler.removeCallbacks(task);
      handler.postDelayed(task, delay);
   }

   public abstract void run();
}
