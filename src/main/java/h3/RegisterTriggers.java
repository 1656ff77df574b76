/*
 * Runnable that posts Events.U to the worker instead of calling it, so U's worker-thread check
 * passes wherever run is invoked.
 */
package h3;

/** Starts trigger registration on the worker. */
public class RegisterTriggers implements Runnable {
   final Events events;
   final int b;

   public RegisterTriggers(Events events, int b) {
      this.events = events;
      this.b = b;
   }

   @Override
   public void run() {
      events.scheduler().post(events::U);
   }
}
