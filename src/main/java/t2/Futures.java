/*
 * getDone reads a future that must already be done, and checkState fails otherwise. An interrupt
 * restores the thread's flag and throws IllegalStateException.
 */
package t2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class Futures {
   public static <V> V getDone(Future<V> future) throws ExecutionException {
      g4.Preconditions.checkState("Future was expected to be done", future.isDone());
      try {
         return future.get();
      } catch (InterruptedException ex) {
         Thread.currentThread().interrupt();
         throw new IllegalStateException(ex);
      }
   }
}
