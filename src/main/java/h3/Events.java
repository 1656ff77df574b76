/*
 * Component that applies consent and enablement changes to Prefs, records user properties, and
 * drives registration of queued trigger URIs with the platform MeasurementManager. Work either
 * runs inline or is posted to the single worker via F, and H, Q, T and U check that they run on
 * that worker. U takes one trigger at a time, with the flag o blocking a second start while one is
 * marked in flight, and its outcome returns to the worker as a DispatchTask. EventsTimer calls U
 * and T after a delay.
 */
package h3;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;

import app.measurement.tasks.DispatchTask;

import java.util.ArrayDeque;
import java.util.concurrent.CompletableFuture;

/** The runtime's events: consent, user properties, trigger registration. */
public class Events extends Component {
   public EventInterceptor d;
   /**
    * Set while a trigger registration is outstanding; U polls nothing while it is true.
    */
   public boolean o;
   public int p = 1;
   public EventsTimer q;
   public boolean s;
   /**
    * Trigger URIs waiting for registration, exposed through P and taken one at a time by U.
    */
   final ArrayDeque<TriggerUri> u = new ArrayDeque<>();
   public final DeepLinkState w;
   public TcfListener z;
   public EventsTimer A;

   public Events(MeasurementRuntime runtime) {
      super(runtime);
      w = new DeepLinkState(runtime);
   }

   /** Runs r now (on the worker) or posts it. */
   void F(Runnable r, boolean now) {
      if (now) {
         r.run();
      } else {
         scheduler().post(r);
      }
   }

   public void C(DmaConsent consent, boolean now) {
      F(new DispatchTask(11, this, consent), now);
   }

   public void D(Consent consent) {
      log().verbose.log("Applying consent", consent);
   }

   public void E(Consent consent, long time, boolean now) {
      F(() -> {
         // Saves only when the new source number is not greater than the stored one, and stores
         // the source with the settings so later calls compare against it.
         if (prefs().acceptsSource(consent.b)) {
            prefs().get().edit().putString("consent_settings", consent.toString()).putInt("consent_source", consent.b).apply();
            log().verbose.log("Setting consent, time", consent, time);
         }
      }, now);
   }

   public void H(Boolean enabled, boolean fromApp) {
      checkWorker();
      // null removes the stored flag, after which MeasurementRuntime.isEnabled reports true again.
      prefs().setEnabled(enabled);
      // Only an explicit enable coming from the app clears deferred collection.
      if (fromApp && Boolean.TRUE.equals(enabled)) {
         Q();
      }
   }

   public void O(String origin, String name, Object value, boolean now) {
      if ("allow_personalized_ads".equals(name)) {
         // Only this name is persisted, and its value must be a String or null for the cast.
         prefs().allowPersonalizedAds.set((String) value);
      }
      log().verbose.log("Setting user property. origin, name, value", origin, name, value);
   }

   public ArrayDeque<TriggerUri> P() {
      return u;
   }

   /** Collection is on: nothing is deferred. */
   public void Q() {
      checkWorker();
      prefs().setDeferredCollection(false);
   }

   /** Keeps the IAB TC string for the next upload. */
   public void T() {
      checkWorker();
      // Reads the TC string from the app's default preferences and copies it, possibly null, into
      // the runtime's own store.
      String tcString = prefs().defaults().getString("IABTCF_TCString", null);
      prefs().get().edit().putString("stored_tcf_param", tcString).apply();
      log().verbose.log("Tcf preferences read", tcString);
   }

   public void U() {
      checkWorker();
      // While o is set nothing is polled, so the queued trigger stays for a later call.
      TriggerUri trigger = o ? null : u.poll();
      if (trigger == null) {
         return;
      }
      o = true;
      CompletableFuture<Object> future = new CompletableFuture<>();
      // The platform callback completes the future on its own thread via Runnable::run;
      // whenComplete then posts the outcome back onto the worker.
      future.whenComplete((v, ex) -> scheduler().post(new DispatchTask(16, new i.g_2(trigger, this), future)));
      try {
         context().getSystemService(MeasurementManager.class).registerTrigger(Uri.parse(trigger.uri), Runnable::run,
               new OutcomeReceiver<Object, Exception>() {
                  public void onResult(Object result) {
                     future.complete(result);
                  }

                  public void onError(Exception ex) {
                     future.completeExceptionally(ex);
                  }
               });
      } catch (RuntimeException ex) {
         future.completeExceptionally(ex);
      }
   }

   public void X(String appInstanceId) {
      // Posting lets X be called from any thread.
      scheduler().post(new DispatchTask(7, appInstanceId, this));
   }
}
