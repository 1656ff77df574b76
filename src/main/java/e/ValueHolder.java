/*
 * Mutable node holding a value and a link to the next node, forming a singly linked chain.
 */
package e;

public class ValueHolder {
   public Object value;
   public ValueHolder next;
}
