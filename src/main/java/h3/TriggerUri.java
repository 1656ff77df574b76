/*
 * Immutable trigger URI with its time and integer id; g_2 stores the time under a key built from
 * the id.
 */
package h3;

public class TriggerUri {
   public final String uri;
   public final long time;
   public final int id;

   public TriggerUri(String uri, long time, int id) {
      this.uri = uri;
      this.time = time;
      this.id = id;
   }
}
