package h3;

import android.content.SharedPreferences;

/** Applies TCF shortly after an IAB TCF value changes. */
public class m2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
   final h2_2 a;

   public m2_2(h2_2 a) {
      this.a = a;
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      if (key != null && key.startsWith("IABTCF_")) {
         a.A.b(500L);
      }
   }
}
