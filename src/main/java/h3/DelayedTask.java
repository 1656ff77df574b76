package h3;

import android.os.Handler;
import android.os.Looper;

import app.measurement.tasks.DispatchTask;

/** Work c() that runs on the worker a delay after b(). */
public abstract class DelayedTask {
   public long c;
   final DispatchTask a;
   final Handler b = new Handler(Looper.getMainLooper());

   DelayedTask(Scope scope) {
      a = new DispatchTask(3, this, scope);
   }

   public void b(long delay) {
      c = System.currentTimeMillis();
      b.removeCallbacks(a);
      b.postDelayed(a, delay);
   }

   public abstract void c();
}
