/*
 * Collects Runnables in a public list and runs the whole batch on demand.
 */
package app.measurement.tasks;

import java.util.ArrayList;
import java.util.List;

public class PendingWork {
   public final List<Runnable> tasks = new ArrayList<>();

   public void runAll() {
      // The list is copied and then cleared, so tasks added while the batch runs wait for the next
      // runAll; if one throws, the rest of the copy is dropped because the list is already empty.
      List<Runnable> pending = new ArrayList<>(tasks);
      tasks.clear();
      for (Runnable r : pending) {
         r.run();
      }
   }
}
