/*
 * Holds a reference to a Store in the field a and has no other members.
 */
package h3;

public class c1 {
   public final Store a;

   public c1(Store a) {
      this.a = a;
   }
}
