/*
 * Hands a throwable to the calling thread's uncaught-exception handler instead of rethrowing it.
 */
package e8;

public class UncaughtExceptions {
   public static void handle(r8.i_2 context, Throwable ex) {
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, ex);
   }
}
