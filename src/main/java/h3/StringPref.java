/*
 * Reads and writes one string under a fixed key in the Prefs' shared preferences, where set uses
 * apply, so the disk write happens asynchronously.
 */
package h3;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class StringPref {
   final Prefs prefs;
   final String key;

   StringPref(Prefs prefs, String key) {
      this.prefs = prefs;
      this.key = key;
   }

   public String get() {
      return prefs.get().getString(key, null);
   }

   public void set(String value) {
      prefs.get().edit().putString(key, value).apply();
   }

   /** The stored JSON object as a Bundle of strings. */
   public Bundle asBundle() {
      Bundle bundle = new Bundle();
      try {
         // An absent value parses as an empty object, which gives an empty Bundle.
         JSONObject json = new JSONObject(get() == null ? "{}" : get());
         for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            bundle.putString(key, json.getString(key));
         }
      } catch (JSONException ex) {
         // With malformed JSON the error is logged, and any keys read before it stay in the
         // returned Bundle.
         prefs.log().error.log("Error loading default event parameters", ex);
      }
      return bundle;
   }
}
