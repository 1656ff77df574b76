package h3;

public class s0_2 {
   public final g4_2 a;

   public s0_2(g4_2 a) {
      this.a = a;
   }
}
