package g4;

public class Preconditions {
   public static <T> T s(T x) {
      if (x == null) {
         throw new NullPointerException("null reference");
      }
      return x;
   }

   public static void y(String message, boolean ok) {
      if (!ok) {
         throw new IllegalStateException(message);
      }
   }
}
