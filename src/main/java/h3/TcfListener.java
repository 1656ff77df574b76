package h3;

import android.content.SharedPreferences;

/** Applies TCF shortly after an IAB TCF value changes. */
public class TcfListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   final Events a;

   public TcfListener(Events a) {
      this.a = a;
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      if (key != null && key.startsWith("IABTCF_")) {
         a.A.b(500L);
      }
   }
}
