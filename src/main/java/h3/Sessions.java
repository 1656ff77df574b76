package h3;

/** Sessions of the runtime. */
public class Sessions extends Component {
   public final t.Session e;

   public Sessions(MeasurementRuntime runtime) {
      super(runtime);
      e = new t.Session(runtime);
   }
}
