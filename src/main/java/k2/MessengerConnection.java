/*
 * Sends Request objects to a bound service over Messenger and matches replies by request id. b
 * queues a request and either starts a bind, moving a from 0 to 1, or, when already at 2, hands
 * the queue to a RequestSender on the executor. onServiceConnected passes the binder to task kind
 * 1. Replies arrive through the main-thread Handler and complete the matching pending request. a
 * fails every queued and pending request and unbinds, and c unbinds once nothing is left.
 */
package k2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import app.measurement.tasks.DispatchTask;

import java.util.ArrayDeque;

/** Connection of the messenger IPC client. a: 0 idle, 1 binding, 2 connected. */
public class MessengerConnection implements ServiceConnection, Handler.Callback {
   public int a;
   public i.g_2 c;
   /**
    * d holds requests not yet sent, and e holds sent ones by id until a reply, a timeout or a
    * disconnect.
    */
   final ArrayDeque<Request> d = new ArrayDeque<>();
   public final SparseArray<Request> e = new SparseArray<>();
   public final MessengerIpcClient f;
   final Messenger g = new Messenger(new Handler(Looper.getMainLooper(), this));

   public MessengerConnection(MessengerIpcClient f) {
      this.f = f;
   }

   public synchronized void b(Request request) {
      d.add(request);
      // In state 1 the request only waits in d until the connection is ready.
      if (a == 0) {
         a = 1;
         f.context.bindService(f.intent, this, Context.BIND_AUTO_CREATE);
      } else if (a == 2) {
         f.executor.execute(new RequestSender(this, 0));
      }
   }

   public synchronized void a(int code, String message) {
      Log.d("MessengerIpcClient", "Disconnected: " + message);
      u0.RequestException ex = new u0.RequestException(message, null);
      for (Request request : d) {
         request.fail(ex);
      }
      d.clear();
      for (int i = 0; i < e.size(); i++) {
         e.valueAt(i).fail(ex);
      }
      e.clear();
      // This unbinds only if a bind was made, because state 0 has none.
      if (a != 0) {
         f.context.unbindService(this);
      }
      a = 0;
   }

   public synchronized void c() {
      if (a == 2 && d.isEmpty() && e.size() == 0) {
         a = 0;
         f.context.unbindService(this);
      }
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      f.executor.execute(new DispatchTask(1, binder, this));
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      a(2, "Service disconnected");
   }

   @Override
   public synchronized boolean handleMessage(Message reply) {
      // A reply whose id is no longer pending, such as one already failed, is ignored.
      Request request = e.get(reply.arg1);
      if (request != null) {
         e.remove(reply.arg1);
         request.result.complete(reply.getData());
         c();
      }
      return true;
   }
}
