/*
 * Wraps a string so it prints unchanged when passed to a LogWriter.
 */
package h3;

public final class LogArg {
   final String value;

   LogArg(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return value;
   }
}
