/*
 * One IPC call: id matches the reply to the request, what and data make up the message, and result
 * completes with the reply Bundle or fails with a RequestException.
 */
package k2;

import android.os.Bundle;

import java.util.concurrent.CompletableFuture;

public class Request {
   public final int id;
   final int what;
   final Bundle data;
   public final CompletableFuture<Bundle> result = new CompletableFuture<>();

   public Request(int id, int what, Bundle data) {
      this.id = id;
      this.what = what;
      this.data = data;
   }

   public void fail(u0.RequestException ex) {
      result.completeExceptionally(ex);
   }
}
