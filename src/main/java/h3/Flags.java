/*
 * Shared Flag defaults: five boolean true flags and one long, so h0.get(null) returns a Long.
 */
package h3;

public class Flags {
   public static final Flag G0 = new Flag(true);
   public static final Flag W0 = new Flag(true);
   public static final Flag Z0 = new Flag(true);
   public static final Flag L0 = new Flag(true);
   public static final Flag J0 = new Flag(true);
   public static final Flag h0 = new Flag(2592000000L);
}
