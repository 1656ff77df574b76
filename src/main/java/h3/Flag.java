/*
 * Default value returned by get whenever the override is null: G0.get(null) is true, G0.get(false)
 * is false.
 */
package h3;

public class Flag {
   public Object value;

   Flag(Object value) {
      this.value = value;
   }

   public Object get(Object v) {
      return v != null ? v : value;
   }
}
