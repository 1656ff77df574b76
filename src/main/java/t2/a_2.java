package t2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class a_2 {
   public static <V> V m(Future<V> future) throws ExecutionException {
      g4.g_2.y("Future was expected to be done", future.isDone());
      try {
         return future.get();
      } catch (InterruptedException ex) {
         Thread.currentThread().interrupt();
         throw new IllegalStateException(ex);
      }
   }
}
