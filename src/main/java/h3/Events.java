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
   public boolean o;
   public int p = 1;
   public EventsTimer q;
   public boolean s;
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
         zzl().z(r);
      }
   }

   public void C(DmaConsent consent, boolean now) {
      F(new DispatchTask(11, this, consent), now);
   }

   public void D(Consent consent) {
      zzj().t.b("Applying consent", consent);
   }

   public void E(Consent consent, long time, boolean now) {
      F(() -> {
         if (o().w(consent.b)) {
            o().B().edit().putString("consent_settings", consent.toString()).putInt("consent_source", consent.b).apply();
            zzj().t.c("Setting consent, time", consent, time);
         }
      }, now);
   }

   public void H(Boolean enabled, boolean fromApp) {
      q();
      o().v(enabled);
      if (fromApp && Boolean.TRUE.equals(enabled)) {
         Q();
      }
   }

   public void O(String origin, String name, Object value, boolean now) {
      if ("allow_personalized_ads".equals(name)) {
         o().t.e((String) value);
      }
      zzj().t.d("Setting user property. origin, name, value", origin, name, value);
   }

   public ArrayDeque<TriggerUri> P() {
      return u;
   }

   /** Collection is on: nothing is deferred. */
   public void Q() {
      q();
      o().z(false);
   }

   /** Keeps the IAB TC string for the next upload. */
   public void T() {
      q();
      String tcString = o().A().getString("IABTCF_TCString", null);
      o().B().edit().putString("stored_tcf_param", tcString).apply();
      zzj().t.b("Tcf preferences read", tcString);
   }

   public void U() {
      q();
      TriggerUri trigger = o ? null : u.poll();
      if (trigger == null) {
         return;
      }
      o = true;
      CompletableFuture<Object> future = new CompletableFuture<>();
      future.whenComplete((v, ex) -> zzl().z(new DispatchTask(16, new i.g_2(trigger, this), future)));
      try {
         zza().getSystemService(MeasurementManager.class).registerTrigger(Uri.parse(trigger.a), Runnable::run,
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
      zzl().z(new DispatchTask(7, appInstanceId, this));
   }
}
