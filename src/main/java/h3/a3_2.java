package h3;

public class a3_2 {
   public final String a;
   public final String b;
   public final long c;

   public a3_2(String a, String b, long c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
