package i;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import h3.e2_2;
import h3.h2_2;
import h3.u0_2;
import h3.x3_2;

/** A messenger over a binder, or a pair (b, c): a trigger registration and its h2_2. */
public class g_2 implements e2_2 {
   public final Object b;
   public final Object c;

   public g_2(IBinder binder) throws RemoteException {
      if (!"android.os.IMessenger".equals(binder.getInterfaceDescriptor())) {
         throw new RemoteException("Invalid interface descriptor");
      }
      b = new Messenger(binder);
      c = null;
   }

   public g_2(Object b, Object c) {
      this.b = b;
      this.c = c;
   }

   public void t() {
      x3_2 trigger = (x3_2) b;
      ((h2_2) c).o().B().edit().putLong(u0_2.G + trigger.c, trigger.b).apply();
   }
}
