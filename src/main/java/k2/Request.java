package k2;

import android.os.Bundle;

import java.util.concurrent.CompletableFuture;

public class Request {
   public final int a;
   final int c;
   final Bundle d;
   public final CompletableFuture<Bundle> b = new CompletableFuture<>();

   public Request(int a, int c, Bundle d) {
      this.a = a;
      this.c = c;
      this.d = d;
   }

   public void a(u0.RequestException ex) {
      b.completeExceptionally(ex);
   }
}
