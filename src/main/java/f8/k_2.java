package f8;

public class k_2 {
   public final long a;
   public final l_2 b;

   public k_2(long a, l_2 b) {
      this.a = a;
      this.b = b;
   }
}
