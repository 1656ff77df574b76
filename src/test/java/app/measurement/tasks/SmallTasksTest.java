/*
 * Plain Robolectric tests, with no runtime, of single DispatchTask kinds and of a limited
 * dispatcher. They cover flushing pending work, handing a value to a receiver, unregistering
 * network listeners and doubling a backoff. Each test builds its own objects, runs them on the
 * test thread and records what happened in ran.
 */
package app.measurement.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.IntentFilter;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallTasksTest {
   final Application app = RuntimeEnvironment.getApplication();
   final List<Object> ran = new ArrayList<>();

   @Test
   public void flushesPendingWorkOnce() {
      PendingWork pending = new PendingWork();
      pending.tasks.add(() -> ran.add("a"));
      pending.tasks.add(() -> ran.add("b"));
      DispatchTask flush = new DispatchTask(0, null, pending);
      flush.run();
      // The second run finds the queue already drained, so each task runs once.
      flush.run();
      assertEquals(List.of("a", "b"), ran);
   }

   @Test
   public void handsValueOn() {
      g4.t_2 receiver = new g4.t_2();
      o1.s_2 value = new o1.s_2();
      new DispatchTask(17, receiver, value).run();
      // Kind 17 stores the payload itself, the same object, in the receiver's b.
      assertSame(value, receiver.b);
   }

   @Test
   public void unregistersNetworkCallbackAndReceiver() {
      e8.NetworkTracker network = new e8.NetworkTracker(app);
      h5.NetworkStateCallback callback = new h5.NetworkStateCallback();
      h5.NetworkStateReceiver receiver = new h5.NetworkStateReceiver();
      network.connectivity.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
      network.context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
      // Kind 18 unregisters the callback from connectivity and kind 19 unregisters the receiver
      // from the context, so afterwards neither is registered.
      new DispatchTask(18, network, callback).run();
      new DispatchTask(19, network, receiver).run();
      assertFalse(shadowOf(network.connectivity).getNetworkCallbacks().contains(callback));
      assertEquals(0, shadowOf(app).getReceiversForIntent(new android.content.Intent("android.net.conn.CONNECTIVITY_CHANGE")).size());
   }

   @Test
   public void doublesBackoffOnlyIfUnmoved() {
      // Records the second log parameter of each logged increase, which the final assertion
      // compares against the new values.
      f8.Backoff.LOGGER.addHandler(new Handler() {
         public void publish(LogRecord record) {
            ran.add(record.getParameters()[1]);
         }

         public void flush() {
         }

         public void close() {
         }
      });
      f8.Backoff state = new f8.Backoff("delay", 500L);
      // The first increase expects 500, finds 500 and doubles it to 1000. The second also expects
      // 500 but finds 1000, so it changes nothing and logs nothing.
      new DispatchTask(20, null, new f8.BackoffIncrease(500L, state)).run();
      new DispatchTask(20, null, new f8.BackoffIncrease(500L, state)).run();
      assertEquals(1000L, state.value.get());
      f8.Backoff large = new f8.Backoff("large", Long.MAX_VALUE);
      // Doubling Long.MAX_VALUE would overflow; the value stays at Long.MAX_VALUE, and that value
      // is what gets logged.
      new DispatchTask(20, null, new f8.BackoffIncrease(Long.MAX_VALUE, large)).run();
      assertEquals(Long.MAX_VALUE, large.value.get());
      assertEquals(List.of(1000L, Long.MAX_VALUE), ran);
   }

   @Test
   public void workerRunsQueueAndYieldsAfterSixteen() {
      List<Runnable> workers = new ArrayList<>();
      // With a limit of 1, submissions hand at most one worker at a time to the list, which holds
      // it without running it.
      o9.LimitedDispatcher dispatcher = new o9.LimitedDispatcher(new o9.Dispatcher(workers::add), 1);
      Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
      // The exception from task 3 goes to this thread's handler, which records its message in ran,
      // and the worker goes on to the next task.
      Thread.currentThread().setUncaughtExceptionHandler((thread, ex) -> ran.add(ex.getMessage()));
      for (int i = 0; i < 20; i++) {
         int n = i;
         dispatcher.P(() -> {
            if (n == 3) {
               throw new IllegalStateException("boom");
            }
            ran.add(n);
         });
      }
      assertEquals(1, workers.size());
      // One worker run takes 16 tasks and then hands over a fresh worker instead of continuing: 15
      // numbers plus "boom" make 16 entries.
      workers.remove(0).run();
      assertEquals(1, workers.size());
      assertEquals(16, ran.size());
      workers.remove(0).run();
      Thread.currentThread().setUncaughtExceptionHandler(previous);
      assertEquals("boom", ran.get(3));
      // After the second run all 20 tasks have run in order, with "boom" at index 3 and 19 last,
      // and the running count n is back to 0.
      assertEquals(19, ran.get(19));
      assertEquals(0, o9.LimitedDispatcher.n.get(dispatcher));
   }
}
