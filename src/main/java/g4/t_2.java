/*
 * Holds one o1.s_2 reference, set through the static helper a.
 */
package g4;

public class t_2 {
   public o1.s_2 b;

   public static void a(t_2 receiver, o1.s_2 value) {
      receiver.b = value;
   }
}
