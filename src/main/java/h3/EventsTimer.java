/*
 * DelayedTask whose run dispatches to Events by kind: only 0 selects U, and every other value
 * calls T.
 */
package h3;

/** Kind 0 retries trigger registration, kind 1 applies TCF. */
public class EventsTimer extends DelayedTask {
   final Events events;
   final int kind;

   public EventsTimer(Events events, MeasurementRuntime runtime, int kind) {
      super(runtime);
      this.events = events;
      this.kind = kind;
   }

   @Override
   public void run() {
      if (kind == 0) {
         events.U();
      } else {
         events.T();
      }
   }
}
