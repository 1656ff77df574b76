/*
 * Tests MessengerConnection against a Messenger served on the main looper, with Robolectric
 * returning it for the bind. send queues a request, then alternates idling the main looper with
 * flushing the single-thread executor so that binding, the connect task, sending and the reply run
 * before it returns. The tests check that a reply completes the request and unbinds, that a
 * timeout fails it, and that a bad or null binder fails queued requests.
 */
package app.measurement.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import k2.MessengerConnection;
import k2.MessengerIpcClient;
import k2.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpcClientTest {
   final Application app = RuntimeEnvironment.getApplication();
   final List<Message> received = new ArrayList<>();
   long timeoutMillis = 10000L;
   final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1) {
      @Override
      public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
         // Zero-delay schedules run at once, while any other delay, including the 30-second
         // request timeout, becomes timeoutMillis, so a test can shorten it.
         return super.schedule(task, delay == 0 ? 0 : timeoutMillis, TimeUnit.MILLISECONDS);
      }
   };
   final MessengerConnection client = new MessengerConnection(new MessengerIpcClient(app, new Intent("app.ipc.BIND").setPackage("far"), executor));

   /** The far service: keeps each message and answers those with what 1. */
   final Messenger far = new Messenger(new Handler(Looper.getMainLooper(), message -> {
      // Message.obtain copies the message, because the original is recycled once the handler
      // returns.
      received.add(Message.obtain(message));
      if (message.what == 1) {
         // The reply carries the request id in arg1, which handleMessage uses to find the pending
         // request.
         Message reply = Message.obtain(null, 0, message.arg1, 0);
         reply.getData().putString("answer", "pong");
         try {
            message.replyTo.send(reply);
         } catch (RemoteException ex) {
            throw new IllegalStateException(ex);
         }
      }
      return true;
   }));

   Request send(IBinder service, int id, int what) throws Exception {
      if (service != null) {
         shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("far", "Service"), service);
      }
      Request request = new Request(id, what, new Bundle());
      client.b(request);
      // Each round lets the main looper and then the executor run whatever the other posted, and a
      // final idle delivers the last reply.
      for (int i = 0; i < 3; i++) {
         shadowOf(Looper.getMainLooper()).idle();
         executor.submit(() -> null).get();
      }
      shadowOf(Looper.getMainLooper()).idle();
      return request;
   }

   @Test
   public void connectsSendsAndTakesReply() throws Exception {
      Request request = send(far.getBinder(), 5, 1);
      assertEquals(5, received.get(0).arg1);
      assertEquals("pong", request.result.get().getString("answer"));
      // The reply removed the request from e, and c then unbound, leaving state 0.
      assertEquals(0, client.e.size());
      assertEquals("unbound when nothing is left", 0, client.a);
      // Running the timeout task after a reply leaves the completed result unchanged.
      new DispatchTask(2, request, client).run();
      assertEquals("pong", request.result.get().getString("answer"));
   }

   @Test
   public void unansweredRequestTimesOut() throws Exception {
      timeoutMillis = 50L;
      // A request with what 2 gets no reply, and its timeout is cut to 50 ms.
      Request request = send(far.getBinder(), 6, 2);
      // This sleeps past the timeout, then flushes the executor so the timeout task has run.
      Thread.sleep(200L);
      executor.submit(() -> null).get();
      ExecutionException ex = assertThrows(ExecutionException.class, request.result::get);
      assertEquals("Timed out waiting for response", ex.getCause().getMessage());
      // The timeout removed the request from e and left the connection unbound.
      assertEquals(0, client.e.size());
      assertEquals(0, client.a);
   }

   @Test
   public void nullOrWrongBinderFailsPending() throws Exception {
      // A plain Binder has another descriptor, so g_2 throws and the pending request fails with
      // that message before anything reaches the far service.
      ExecutionException ex = assertThrows(ExecutionException.class, send(new Binder(), 7, 1).result::get);
      assertEquals("Invalid interface descriptor", ex.getCause().getMessage());
      assertTrue(received.isEmpty());
      Request request = new Request(8, 1, new Bundle());
      client.b(request);
      // A null binder on connect fails the queued request with Null service connection.
      client.onServiceConnected(null, null);
      executor.submit(() -> null).get();
      ex = assertThrows(ExecutionException.class, request.result::get);
      assertEquals("Null service connection", ex.getCause().getMessage());
   }
}
