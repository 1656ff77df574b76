/*
 * Pairs a property name with any value, and Store writes the value as text into
 * conditional_properties.
 */
package h3;

/** A user property. */
public class UserProperty {
   public final String name;
   final Object value;

   public UserProperty(String name, Object value) {
      this.name = name;
      this.value = value;
   }

   public Object value() {
      return value;
   }
}
