package h3;

public class x3_2 {
   public final String a;
   public final long b;
   public final int c;

   public x3_2(String a, long b, int c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
