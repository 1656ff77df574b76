/*
 * Named long value held in an AtomicLong, so several threads can read and update it without
 * locking; one logger is shared by every instance.
 */
package f8;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class Backoff {
   public static final Logger LOGGER = Logger.getLogger(Backoff.class.getName());
   public final String name;
   public final AtomicLong value;

   public Backoff(String name, long value) {
      this.name = name;
      this.value = new AtomicLong(value);
   }
}
