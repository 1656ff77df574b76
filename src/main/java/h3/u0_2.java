package h3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import java.util.Map;

/** The runtime's stored values. */
public class u0_2 extends f0_2 {
   /** Key prefix of a registered trigger: id -> its time. */
   public static final String G = "registered_trigger_";
   public SharedPreferences c;
   public final y0_2 m = new y0_2(this, "first_open_time");
   public final a1_2 n = new a1_2(this, "app_instance_id");
   public final a1_2 t = new a1_2(this, "allow_personalized_ads");
   public final a1_2 C = new a1_2(this, "active_rollouts");
   public final a1_2 D = new a1_2(this, "deferred_deep_link");
   public final a1_2 F = new a1_2(this, "default_event_parameters");
   public final z0_2 v = new z0_2(this, "started_before");
   public final y0_2 x = new y0_2(this, "session_id");

   public u0_2(o1_2 runtime) {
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

   public c2_2 E() {
      return c2_2.f(c.getString("consent_settings", null), c.getInt("consent_source", 100));
   }

   public q_2 D() {
      return q_2.g(c.getString("dma_consent_settings", null));
   }

   public boolean w(int source) {
      return c2_2.i(source, c.getInt("consent_source", 100));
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
