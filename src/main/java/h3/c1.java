package h3;

public class c1 {
   public final g4_2 a;

   public c1(g4_2 a) {
      this.a = a;
   }
}
