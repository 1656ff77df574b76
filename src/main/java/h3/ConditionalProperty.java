package h3;

/** A conditional user property c of the app a. */
public class ConditionalProperty {
   public final String a;
   public final UserProperty c;

   public ConditionalProperty(String a, UserProperty c) {
      this.a = a;
      this.c = c;
   }
}
