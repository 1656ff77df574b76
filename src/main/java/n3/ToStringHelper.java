/*
 * Builds text of the form name{a, b} by walking the holders after the empty head node; with no
 * values the result is name{}. tail starts at the head.
 */
package n3;

public class ToStringHelper {
   final String name;
   final e.ValueHolder head = new e.ValueHolder();
   public e.ValueHolder tail = head;

   public ToStringHelper(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      StringBuilder s = new StringBuilder(name).append('{');
      for (e.ValueHolder h = head.next; h != null; h = h.next) {
         s.append(h.value).append(h.next == null ? "" : ", ");
      }
      return s.append('}').toString();
   }
}
