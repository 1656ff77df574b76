/*
 * Drains the connection's queue while it is connected. Under the connection's lock each request
 * moves into the pending map and gets a 30-second DispatchTask of kind 2. The request is then sent
 * outside the lock, with replyTo set to the connection's Messenger.
 */
package k2;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.measurement.tasks.DispatchTask;

import java.util.concurrent.TimeUnit;

public class RequestSender implements Runnable {
   final MessengerConnection connection;
   final int b;

   public RequestSender(MessengerConnection connection, int b) {
      this.connection = connection;
      this.b = b;
   }

   @Override
   public void run() {
      while (true) {
         Request request;
         synchronized (connection) {
            // The loop stops once the connection leaves state 2, for example after a disconnect.
            if (connection.a != 2) {
               return;
            }
            request = connection.d.poll();
            if (request == null) {
               // An empty queue ends the loop and lets c unbind if nothing is pending.
               connection.c();
               return;
            }
            connection.e.put(request.id, request);
            connection.f.executor.schedule(new DispatchTask(2, request, connection), 30, TimeUnit.SECONDS);
         }
         Message message = Message.obtain(null, request.what, request.id, 0);
         message.replyTo = connection.g;
         message.setData(request.data);
         try {
            ((Messenger) connection.c.b).send(message);
         } catch (RemoteException ex) {
            // A failed send fails all requests and sets state 0, so the next pass returns at the
            // state check.
            connection.a(2, ex.getMessage());
         }
      }
   }
}
