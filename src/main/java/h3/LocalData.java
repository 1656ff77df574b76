package h3;

/** The runtime's local data. */
public class LocalData extends Component {
   public LocalData(MeasurementRuntime runtime) {
      super(runtime);
   }

   public void y() {
      i();
   }

   public void C() {
      boolean deleted = zza().deleteDatabase("measurement_local.db");
      zzj().t.b("Reset local analytics data. Deleted", deleted);
   }
}
