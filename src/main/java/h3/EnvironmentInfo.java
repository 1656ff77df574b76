package h3;

/** Environment info of the runtime. */
public class EnvironmentInfo extends Component {
   public EnvironmentInfo(MeasurementRuntime runtime) {
      super(runtime);
   }

   public void start() {
      initialize();
   }
}
