package h3;

/** The app info sent with calls: package a, GMP app id b. */
public class p4_2 {
   public final String a;
   public final String b;

   public p4_2(String a, String b) {
      this.a = a;
      this.b = b;
   }
}
