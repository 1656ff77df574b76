package h3;

/** The app info sent with calls: package a, GMP app id b. */
public class AppInfo {
   public final String a;
   public final String b;

   public AppInfo(String a, String b) {
      this.a = a;
      this.b = b;
   }
}
