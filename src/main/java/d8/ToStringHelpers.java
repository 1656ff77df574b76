/*
 * Builds an n3.ToStringHelper labelled with the object's simple class name; x must not be null.
 */
package d8;

public class ToStringHelpers {
   public static n3.ToStringHelper toStringHelper(Object x) {
      return new n3.ToStringHelper(x.getClass().getSimpleName());
   }
}
