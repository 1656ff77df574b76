package app.measurement.tasks;

import java.util.ArrayList;
import java.util.List;

public class PendingWork {
   public final List<Runnable> b = new ArrayList<>();

   public void d() {
      List<Runnable> pending = new ArrayList<>(b);
      b.clear();
      for (Runnable r : pending) {
         r.run();
      }
   }
}
