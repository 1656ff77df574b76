/*
 * StoreComponent with no members of its own; building one adds to the store's componentCount.
 */
package h3;

public class y3_2 extends StoreComponent {
   public y3_2(Store store) {
      super(store);
   }
}
