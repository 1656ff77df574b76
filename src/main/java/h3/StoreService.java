/*
 * Wraps a Store, kept in the public field a.
 */
package h3;

public class StoreService {
   public final Store a;

   public StoreService(Store a) {
      this.a = a;
   }
}
