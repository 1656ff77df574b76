package t;

import h3.Component;
import h3.MeasurementRuntime;

/** The current session. */
public class Session extends Component {
   public Session(MeasurementRuntime runtime) {
      super(runtime);
   }

   /** Starts a session, its id the time in seconds, when the last one is over. */
   public void startIfOver() {
      long now = System.currentTimeMillis();
      if (prefs().isSessionOver(now)) {
         prefs().sessionId.set(now / 1000L);
      }
   }
}
