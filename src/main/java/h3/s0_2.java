/*
 * Holds a reference to a Store in the field a and has no other members.
 */
package h3;

public class s0_2 {
   public final Store a;

   public s0_2(Store a) {
      this.a = a;
   }
}
