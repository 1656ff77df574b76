package h3;

public class n3_2 extends z3_2 {
   public final y0_2 n;

   public n3_2(g4_2 store) {
      super(store);
      n = new y0_2(store.b.n, "first_run_time");
   }
}
