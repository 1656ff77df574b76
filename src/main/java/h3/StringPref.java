package h3;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class StringPref {
   final Prefs c;
   final String f;

   StringPref(Prefs c, String f) {
      this.c = c;
      this.f = f;
   }

   public String d() {
      return c.get().getString(f, null);
   }

   public void e(String value) {
      c.get().edit().putString(f, value).apply();
   }

   /** The stored JSON object as a Bundle of strings. */
   public Bundle x() {
      Bundle bundle = new Bundle();
      try {
         JSONObject json = new JSONObject(d() == null ? "{}" : d());
         for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            bundle.putString(key, json.getString(key));
         }
      } catch (JSONException ex) {
         c.log().error.log("Error loading default event parameters", ex);
      }
      return bundle;
   }
}
