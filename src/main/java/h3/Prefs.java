package h3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import java.util.Map;

/** The runtime's stored values. */
public class Prefs extends Component {
   /** Key prefix of a registered trigger: id -> its time. */
   public static final String G = "registered_trigger_";
   public SharedPreferences c;
   public final LongPref m = new LongPref(this, "first_open_time");
   public final StringPref n = new StringPref(this, "app_instance_id");
   public final StringPref t = new StringPref(this, "allow_personalized_ads");
   public final StringPref C = new StringPref(this, "active_rollouts");
   public final StringPref D = new StringPref(this, "deferred_deep_link");
   public final StringPref F = new StringPref(this, "default_event_parameters");
   public final BooleanPref v = new BooleanPref(this, "started_before");
   public final LongPref x = new LongPref(this, "session_id");

   public Prefs(MeasurementRuntime runtime) {
      super(runtime);
   }

   public void y() {
      c = zza().getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
   }

   public SharedPreferences B() {
      return c;
   }

   public SharedPreferences A() {
      return PreferenceManager.getDefaultSharedPreferences(zza());
   }

   public Consent E() {
      return Consent.f(c.getString("consent_settings", null), c.getInt("consent_source", 100));
   }

   public DmaConsent D() {
      return DmaConsent.g(c.getString("dma_consent_settings", null));
   }

   public boolean w(int source) {
      return Consent.i(source, c.getInt("consent_source", 100));
   }

   public Boolean F() {
      return c.contains("measurement_enabled") ? c.getBoolean("measurement_enabled", true) : null;
   }

   public void v(Boolean enabled) {
      SharedPreferences.Editor editor = c.edit();
      (enabled == null ? editor.remove("measurement_enabled") : editor.putBoolean("measurement_enabled", enabled)).apply();
   }

   public void z(boolean deferred) {
      c.edit().putBoolean("deferred_analytics_collection", deferred).apply();
   }

   public SparseArray<Long> C() {
      SparseArray<Long> registered = new SparseArray<>();
      for (Map.Entry<String, ?> entry : c.getAll().entrySet()) {
         if (entry.getKey().startsWith(G)) {
            registered.put(Integer.parseInt(entry.getKey().substring(G.length())), (Long) entry.getValue());
         }
      }
      return registered;
   }

   /** The session (its id is its start in seconds) is over after 30 minutes. */
   public boolean x(long now) {
      return now - x.a() * 1000L > 1800000L;
   }
}
