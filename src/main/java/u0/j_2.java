package u0;

public class j_2 extends Exception {
   public j_2(String message, Throwable cause) {
      super(message, cause);
   }
}
