/*
 * Writes messages under the tag FA at one fixed android.util.Log priority. The argument forms
 * append the non-null arguments after a colon, so log("Setting consent, time", c, 5) with c
 * printing as 120 writes "Setting consent, time: 120, 5", and null arguments vanish.
 */
package h3;

import android.util.Log;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LogWriter {
   final int level;

   LogWriter(int level) {
      this.level = level;
   }

   public void log(String message) {
      Log.println(level, "FA", message);
   }

   public void log(String message, Object x) {
      log(message, x, null, null);
   }

   public void log(String message, Object x, Object y) {
      log(message, x, y, null);
   }

   public void log(String message, Object x, Object y, Object z) {
      log(message + ": " + Stream.of(x, y, z).filter(Objects::nonNull).map(String::valueOf)
            .collect(Collectors.joining(", ")));
   }
}
