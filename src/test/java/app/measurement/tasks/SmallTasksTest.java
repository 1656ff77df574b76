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
      s1_2 pending = new s1_2();
      pending.b.add(() -> ran.add("a"));
      pending.b.add(() -> ran.add("b"));
      DispatchTask flush = new DispatchTask(0, null, pending);
      flush.run();
      flush.run();
      assertEquals(List.of("a", "b"), ran);
   }

   @Test
   public void handsValueOn() {
      g4.t_2 receiver = new g4.t_2();
      o1.s_2 value = new o1.s_2();
      new DispatchTask(17, receiver, value).run();
      assertSame(value, receiver.b);
   }

   @Test
   public void unregistersNetworkCallbackAndReceiver() {
      e8.b_2 network = new e8.b_2(app);
      h5.e_2 callback = new h5.e_2();
      h5.f_2 receiver = new h5.f_2();
      network.u.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
      network.t.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
      new DispatchTask(18, network, callback).run();
      new DispatchTask(19, network, receiver).run();
      assertFalse(shadowOf(network.u).getNetworkCallbacks().contains(callback));
      assertEquals(0, shadowOf(app).getReceiversForIntent(new android.content.Intent("android.net.conn.CONNECTIVITY_CHANGE")).size());
   }

   @Test
   public void doublesBackoffOnlyIfUnmoved() {
      f8.l_2.c.addHandler(new Handler() {
         public void publish(LogRecord record) {
            ran.add(record.getParameters()[1]);
         }

         public void flush() {
         }

         public void close() {
         }
      });
      f8.l_2 state = new f8.l_2("delay", 500L);
      new DispatchTask(20, null, new f8.k_2(500L, state)).run();
      new DispatchTask(20, null, new f8.k_2(500L, state)).run();
      assertEquals(1000L, state.b.get());
      f8.l_2 large = new f8.l_2("large", Long.MAX_VALUE);
      new DispatchTask(20, null, new f8.k_2(Long.MAX_VALUE, large)).run();
      assertEquals(Long.MAX_VALUE, large.b.get());
      assertEquals(List.of(1000L, Long.MAX_VALUE), ran);
   }

   @Test
   public void workerRunsQueueAndYieldsAfterSixteen() {
      List<Runnable> workers = new ArrayList<>();
      o9.h_2 dispatcher = new o9.h_2(new o9.d_2(workers::add), 1);
      Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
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
      workers.remove(0).run();
      assertEquals(1, workers.size());
      assertEquals(16, ran.size());
      workers.remove(0).run();
      Thread.currentThread().setUncaughtExceptionHandler(previous);
      assertEquals("boom", ran.get(3));
      assertEquals(19, ran.get(19));
      assertEquals(0, o9.h_2.n.get(dispatcher));
   }
}
