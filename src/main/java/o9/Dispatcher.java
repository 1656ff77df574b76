/*
 * Runs each dispatched task on the executor given at construction and always reports that dispatch
 * is needed.
 */
package o9;

import java.util.concurrent.Executor;

public class Dispatcher {
   final Executor executor;

   public Dispatcher(Executor executor) {
      this.executor = executor;
   }

   public boolean isDispatchNeeded() {
      return true;
   }

   public void dispatch(LimitedDispatcher dispatcher, Runnable task) {
      executor.execute(task);
   }
}
