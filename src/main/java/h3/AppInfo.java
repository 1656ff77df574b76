package h3;

/** The app info sent with calls. */
public class AppInfo {
   public final String packageName;
   public final String gmpAppId;

   public AppInfo(String packageName, String gmpAppId) {
      this.packageName = packageName;
      this.gmpAppId = gmpAppId;
   }
}
