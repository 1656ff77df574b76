/*
 * Argument guards: checkNotNull returns its argument so it can be used inline, and checkState
 * throws IllegalStateException with the given message when the condition is false.
 */
package g4;

public class Preconditions {
   public static <T> T checkNotNull(T x) {
      if (x == null) {
         throw new NullPointerException("null reference");
      }
      return x;
   }

   public static void checkState(String message, boolean ok) {
      if (!ok) {
         throw new IllegalStateException(message);
      }
   }
}
