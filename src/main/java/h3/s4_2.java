package h3;

public class s4_2 extends z3_2 {
   public s4_2(g4_2 store) {
      super(store);
   }
}
