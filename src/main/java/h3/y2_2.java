package h3;

public class y2_2 extends z3_2 {
   public y2_2(g4_2 store) {
      super(store);
   }
}
