package h3;

/** Starts trigger registration on the worker. */
public class RegisterTriggers implements Runnable {
   final Events a;
   final int b;

   public RegisterTriggers(Events a, int b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public void run() {
      a.scheduler().post(a::U);
   }
}
