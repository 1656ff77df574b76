/*
 * Wraps a single-thread executor and records its thread so checkWorker can tell worker code from
 * other threads; posted tasks run one at a time in submission order.
 */
package h3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The runtime's scheduler: one worker thread. */
public class Scheduler {
   /**
    * volatile so other threads see the value set by the factory; it is null until the first post,
    * and checkWorker then throws on every thread.
    */
   volatile Thread thread;
   final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
      thread = new Thread(r, "Measurement Worker");
      thread.setDaemon(true);
      return thread;
   });

   public void post(Runnable task) {
      executor.execute(task);
   }

   public void checkWorker() {
      if (Thread.currentThread() != thread) {
         throw new IllegalStateException("Call expected from worker thread");
      }
   }
}
