package o9;

import java.util.concurrent.Executor;

public class d_2 {
   final Executor a;

   public d_2(Executor a) {
      this.a = a;
   }

   public boolean R() {
      return true;
   }

   public void Q(h_2 dispatcher, Runnable task) {
      a.execute(task);
   }
}
