package f8;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class Backoff {
   public static final Logger c = Logger.getLogger(Backoff.class.getName());
   public final String a;
   public final AtomicLong b;

   public Backoff(String a, long value) {
      this.a = a;
      this.b = new AtomicLong(value);
   }
}
