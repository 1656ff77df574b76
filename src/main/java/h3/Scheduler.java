package h3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The runtime's scheduler: one worker thread. */
public class Scheduler {
   volatile Thread a;
   final ExecutorService b = Executors.newSingleThreadExecutor(r -> {
      a = new Thread(r, "Measurement Worker");
      a.setDaemon(true);
      return a;
   });

   public void z(Runnable task) {
      b.execute(task);
   }

   public void q() {
      if (Thread.currentThread() != a) {
         throw new IllegalStateException("Call expected from worker thread");
      }
   }
}
