package f8;

public class BackoffIncrease {
   public final long a;
   public final Backoff b;

   public BackoffIncrease(long a, Backoff b) {
      this.a = a;
      this.b = b;
   }
}
