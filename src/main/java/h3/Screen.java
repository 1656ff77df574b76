/*
 * Immutable record of a screen's name, class name and numeric id.
 */
package h3;

public class Screen {
   public final String name;
   public final String className;
   public final long id;

   public Screen(String name, String className, long id) {
      this.name = name;
      this.className = className;
      this.id = id;
   }
}
