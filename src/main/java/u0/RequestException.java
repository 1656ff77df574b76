/*
 * Checked exception with a message and a cause, which MessengerConnection uses to fail IPC
 * requests.
 */
package u0;

public class RequestException extends Exception {
   public RequestException(String message, Throwable cause) {
      super(message, cause);
   }
}
