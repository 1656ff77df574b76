package o9;

import java.util.concurrent.Executor;

public class Dispatcher {
   final Executor a;

   public Dispatcher(Executor a) {
      this.a = a;
   }

   public boolean R() {
      return true;
   }

   public void Q(LimitedDispatcher dispatcher, Runnable task) {
      a.execute(task);
   }
}
