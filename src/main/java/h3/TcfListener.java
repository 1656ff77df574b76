package h3;

import android.content.SharedPreferences;

/** Applies TCF shortly after an IAB TCF value changes. */
public class TcfListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   final Events events;

   public TcfListener(Events events) {
      this.events = events;
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      if (key != null && key.startsWith("IABTCF_")) {
         events.A.schedule(500L);
      }
   }
}
