package f8;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class l_2 {
   public static final Logger c = Logger.getLogger(l_2.class.getName());
   public final String a;
   public final AtomicLong b;

   public l_2(String a, long value) {
      this.a = a;
      this.b = new AtomicLong(value);
   }
}
