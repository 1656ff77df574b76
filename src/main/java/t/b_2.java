package t;

import h3.f0_2;
import h3.o1_2;

/** The current session. */
public class b_2 extends f0_2 {
   public b_2(o1_2 runtime) {
      super(runtime);
   }

   /** Starts a session, its id the time in seconds, when the last one is over. */
   public void B() {
      long now = System.currentTimeMillis();
      if (o().x(now)) {
         o().x.b(now / 1000L);
      }
   }
}
