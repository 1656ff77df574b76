/*
 * Holds the runtime's session object, built with the same runtime.
 */
package h3;

/** Sessions of the runtime. */
public class Sessions extends Component {
   public final t.Session session;

   public Sessions(MeasurementRuntime runtime) {
      super(runtime);
      session = new t.Session(runtime);
   }
}
