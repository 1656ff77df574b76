package h3;

/** Starts trigger registration on the worker. */
public class n1_2 implements Runnable {
   final h2_2 a;
   final int b;

   public n1_2(h2_2 a, int b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public void run() {
      a.zzl().z(a::U);
   }
}
