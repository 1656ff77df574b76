/*
 * Immutable pair of an observed long value and a Backoff.
 */
package f8;

public class BackoffIncrease {
   public final long seen;
   public final Backoff backoff;

   public BackoffIncrease(long seen, Backoff backoff) {
      this.seen = seen;
      this.backoff = backoff;
   }
}
