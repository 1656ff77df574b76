/*
 * Component whose start initializes it once and whose reset deletes the local database file,
 * logging whether a file was actually removed.
 */
package h3;

/** The runtime's local data. */
public class LocalData extends Component {
   public LocalData(MeasurementRuntime runtime) {
      super(runtime);
   }

   public void start() {
      initialize();
   }

   public void reset() {
      boolean deleted = context().deleteDatabase("measurement_local.db");
      log().verbose.log("Reset local analytics data. Deleted", deleted);
   }
}
