package h3;

public class Screen {
   public final String a;
   public final String b;
   public final long c;

   public Screen(String a, String b, long c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
