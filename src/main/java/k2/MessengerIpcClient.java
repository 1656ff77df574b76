package k2;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;

/** Owner of a messenger IPC client: where it binds (b) and the executor it runs on (c). */
public class MessengerIpcClient {
   final Context a;
   final Intent b;
   public final ScheduledExecutorService c;

   public MessengerIpcClient(Context a, Intent b, ScheduledExecutorService c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
