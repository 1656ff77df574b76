package h3;

/** Kind 0 retries trigger registration, kind 1 applies TCF. */
public class EventsTimer extends DelayedTask {
   final Events e;
   final int f;

   public EventsTimer(Events e, MeasurementRuntime runtime, int f) {
      super(runtime);
      this.e = e;
      this.f = f;
   }

   @Override
   public void c() {
      if (f == 0) {
         e.U();
      } else {
         e.T();
      }
   }
}
