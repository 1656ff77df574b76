package h3;

/** The runtime's local data. */
public class j0_2 extends f0_2 {
   public j0_2(o1_2 runtime) {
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
