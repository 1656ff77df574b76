/*
 * StoreComponent with no members of its own; building one adds to the store's componentCount.
 */
package h3;

public class s4_2 extends StoreComponent {
   public s4_2(Store store) {
      super(store);
   }
}
