package k2;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;

/** Owner of a messenger IPC client: where it binds and the executor it runs on. */
public class MessengerIpcClient {
   final Context context;
   final Intent intent;
   public final ScheduledExecutorService executor;

   public MessengerIpcClient(Context context, Intent intent, ScheduledExecutorService executor) {
      this.context = context;
      this.intent = intent;
      this.executor = executor;
   }
}
