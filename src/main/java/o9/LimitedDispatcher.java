package o9;

import app.measurement.tasks.DispatchTask;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Runs its queued runnables on at most a workers at a time over the dispatcher c. */
public class LimitedDispatcher {
   public static final AtomicIntegerFieldUpdater<LimitedDispatcher> n = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "m");
   volatile int m;
   final int a;
   final ConcurrentLinkedQueue<Runnable> b = new ConcurrentLinkedQueue<>();
   public final Dispatcher c;

   public LimitedDispatcher(Dispatcher c, int a) {
      this.c = c;
      this.a = a;
   }

   public void P(Runnable task) {
      b.add(task);
      if (T()) {
         Runnable first = S();
         if (first != null) {
            c.dispatch(this, new DispatchTask(21, this, first));
         }
      }
   }

   public Runnable S() {
      while (true) {
         Runnable next = b.poll();
         if (next != null) {
            return next;
         }
         n.decrementAndGet(this);
         // a runnable queued while the slot was still held started no worker: take the slot again
         if (b.isEmpty() || !T()) {
            return null;
         }
      }
   }

   boolean T() {
      while (true) {
         int running = m;
         if (running >= a) {
            return false;
         }
         if (n.compareAndSet(this, running, running + 1)) {
            return true;
         }
      }
   }
}
