package h3;

public class s1_2 {
   public final g4_2 a;

   public s1_2(g4_2 a) {
      this.a = a;
   }
}
