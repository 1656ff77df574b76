package h3;

import android.util.Log;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LogWriter {
   final int e;

   LogWriter(int e) {
      this.e = e;
   }

   public void a(String message) {
      Log.println(e, "FA", message);
   }

   public void b(String message, Object x) {
      d(message, x, null, null);
   }

   public void c(String message, Object x, Object y) {
      d(message, x, y, null);
   }

   public void d(String message, Object x, Object y, Object z) {
      a(message + ": " + Stream.of(x, y, z).filter(Objects::nonNull).map(String::valueOf)
            .collect(Collectors.joining(", ")));
   }
}
