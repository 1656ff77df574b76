package h3;

public class y3_2 extends z3_2 {
   public y3_2(g4_2 store) {
      super(store);
   }
}
