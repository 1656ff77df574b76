/*
 * Holds two untyped objects. The binder constructor checks the descriptor and wraps a Messenger in
 * b, while the pair constructor stores a TriggerUri and an Events for t. t writes the trigger's
 * time into preferences under the trigger prefix plus the id.
 */
package i;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import h3.EventInterceptor;
import h3.Events;
import h3.Prefs;
import h3.TriggerUri;

/** A messenger over a binder, or a pair (b, c): a trigger registration and its Events. */
public class g_2 implements EventInterceptor {
   public final Object b;
   public final Object c;

   public g_2(IBinder binder) throws RemoteException {
      // A binder with any other descriptor throws RemoteException before either field is set.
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
      TriggerUri trigger = (TriggerUri) b;
      ((Events) c).prefs().get().edit().putLong(Prefs.TRIGGER_PREFIX + trigger.id, trigger.time).apply();
   }
}
