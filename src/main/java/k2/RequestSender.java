package k2;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.measurement.tasks.DispatchTask;

import java.util.concurrent.TimeUnit;

public class RequestSender implements Runnable {
   final MessengerConnection a;
   final int b;

   public RequestSender(MessengerConnection a, int b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public void run() {
      while (true) {
         Request request;
         synchronized (a) {
            if (a.a != 2) {
               return;
            }
            request = a.d.poll();
            if (request == null) {
               a.c();
               return;
            }
            a.e.put(request.id, request);
            a.f.executor.schedule(new DispatchTask(2, request, a), 30, TimeUnit.SECONDS);
         }
         Message message = Message.obtain(null, request.what, request.id, 0);
         message.replyTo = a.g;
         message.setData(request.data);
         try {
            ((Messenger) a.c.b).send(message);
         } catch (RemoteException ex) {
            a.a(2, ex.getMessage());
         }
      }
   }
}
