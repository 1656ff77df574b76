package h3;

/** Environment info of the runtime. */
public class t_2 extends f0_2 {
   public t_2(o1_2 runtime) {
      super(runtime);
   }

   public void s() {
      i();
   }
}
