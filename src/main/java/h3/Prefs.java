/*
 * Component wrapping the runtime's private SharedPreferences file plus typed views of single keys,
 * consent records, the enable flag and registered triggers. open must run before any read or
 * write, since shared stays null until then and every typed view goes through get. Consent and DMA
 * consent are stored as strings and rebuilt by Consent.f and DmaConsent.g, with source 100 as the
 * default when none is saved. Writes here use apply, so they reach disk asynchronously.
 */
package h3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import java.util.Map;

/** The runtime's stored values. */
public class Prefs extends Component {
   /** Key prefix of a registered trigger: id -> its time. */
   public static final String TRIGGER_PREFIX = "registered_trigger_";
   public SharedPreferences shared;
   /**
    * These views keep this Prefs and resolve shared at each call, so building them before open is
    * fine.
    */
   public final LongPref firstOpenTime = new LongPref(this, "first_open_time");
   public final StringPref appInstanceId = new StringPref(this, "app_instance_id");
   public final StringPref allowPersonalizedAds = new StringPref(this, "allow_personalized_ads");
   public final StringPref activeRollouts = new StringPref(this, "active_rollouts");
   public final StringPref deferredDeepLink = new StringPref(this, "deferred_deep_link");
   public final StringPref defaultEventParameters = new StringPref(this, "default_event_parameters");
   public final BooleanPref startedBefore = new BooleanPref(this, "started_before");
   public final LongPref sessionId = new LongPref(this, "session_id");

   public Prefs(MeasurementRuntime runtime) {
      super(runtime);
   }

   public void open() {
      shared = context().getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
   }

   public SharedPreferences get() {
      return shared;
   }

   /**
    * App-wide default preferences, separate from measurement_prefs; Events.T reads the IAB TC
    * string here.
    */
   public SharedPreferences defaults() {
      return PreferenceManager.getDefaultSharedPreferences(context());
   }

   public Consent consent() {
      // A missing source falls back to 100 and a missing string to all types UNINITIALIZED.
      return Consent.f(shared.getString("consent_settings", null), shared.getInt("consent_source", 100));
   }

   public DmaConsent dmaConsent() {
      return DmaConsent.g(shared.getString("dma_consent_settings", null));
   }

   public boolean acceptsSource(int source) {
      return Consent.i(source, shared.getInt("consent_source", 100));
   }

   public Boolean enabled() {
      // Three states: null when never set, otherwise the stored boolean.
      return shared.contains("measurement_enabled") ? shared.getBoolean("measurement_enabled", true) : null;
   }

   public void setEnabled(Boolean enabled) {
      SharedPreferences.Editor editor = shared.edit();
      (enabled == null ? editor.remove("measurement_enabled") : editor.putBoolean("measurement_enabled", enabled)).apply();
   }

   public void setDeferredCollection(boolean deferred) {
      shared.edit().putBoolean("deferred_analytics_collection", deferred).apply();
   }

   public SparseArray<Long> registeredTriggers() {
      SparseArray<Long> registered = new SparseArray<>();
      // Example: key registered_trigger_42 holding 1700 gives entry 42 -> 1700; a suffix that is
      // not an int throws NumberFormatException and a non-Long value throws ClassCastException.
      for (Map.Entry<String, ?> entry : shared.getAll().entrySet()) {
         if (entry.getKey().startsWith(TRIGGER_PREFIX)) {
            registered.put(Integer.parseInt(entry.getKey().substring(TRIGGER_PREFIX.length())), (Long) entry.getValue());
         }
      }
      return registered;
   }

   /** The session (its id is its start in seconds) is over after 30 minutes. */
   public boolean isSessionOver(long now) {
      // Example: session id 1000 s is 1000000 ms; at now 2800001 the gap is 1800001 ms, above
      // 1800000, so true. An id of 0 is over for any now beyond 1800000.
      return now - sessionId.get() * 1000L > 1800000L;
   }
}
