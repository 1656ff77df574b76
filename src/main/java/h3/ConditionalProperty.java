package h3;

/** A conditional user property of an app. */
public class ConditionalProperty {
   public final String appId;
   public final UserProperty property;

   public ConditionalProperty(String appId, UserProperty property) {
      this.appId = appId;
      this.property = property;
   }
}
