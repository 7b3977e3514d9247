/*
 * Wraps one private SharedPreferences file as a singleton key-value store. get and set choose the
 * typed getter or putter from the runtime type of the default or value, and remove deletes a key.
 * Each of these calls reaches the file through getPreferences, which creates the preferences
 * instance on first use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppPreferences {
   public static final AppPreferences INSTANCE = new AppPreferences();
   /**
    * The lambda defers opening the preference file until the first getPreferences call, so
    * AppContextRegistry must hold the application context by then.
    */
   public static final Lazy<SharedPreferences> preferences = LazyKt.lazy(() -> createPreferences());
   public static final int STABILITY;

   static {
      STABILITY = 8;
   }

   public static final SharedPreferences createPreferences() {
      return AppContextRegistry.get()
         .getSharedPreferences("pro.caldedex.androidapp.preferences", Context.MODE_PRIVATE);
   }

   public final void remove(String property) {
      this.getPreferences().edit().remove(property).apply();
   }

   public final void set(String property, Object value) {
      // Edits collect in this editor and reach the file only at the closing apply, which writes
      // asynchronously and reports no failure.
      SharedPreferences.Editor editor = this.getPreferences().edit();
      if (value instanceof String) {
         editor.putString(property, (String)value);
      } else if (value instanceof Integer) {
         editor.putInt(property, ((Number)value).intValue());
      } else if (value instanceof Boolean) {
         editor.putBoolean(property, (Boolean)value);
      } else if (value instanceof Long) {
         editor.putLong(property, ((Number)value).longValue());
      } else {
         // A null value is not an instance of any checked type, so it also ends here with the
         // exception, and nothing is written.
         if (!(value instanceof Float)) {
            throw new IllegalArgumentException("This type cannot be saved into SharedPreferences");
         }

         editor.putFloat(property, ((Number)value).floatValue());
      }

      editor.apply();
   }

   public final SharedPreferences getPreferences() {
      return preferences.getValue();
   }

   /**
    * The default's runtime type picks the getter and the result's type, e.g. get("k", 0) returns
    * an Integer. A null default throws. A key stored under another type makes the typed getter
    * throw ClassCastException.
    */
   public final Object get(String property, Object defaultValue) {
      Object result;
      if (defaultValue instanceof String) {
         result = this.getPreferences().getString(property, (String)defaultValue);
      } else if (defaultValue instanceof Integer) {
         result = this.getPreferences().getInt(property, ((Number)defaultValue).intValue());
      } else if (defaultValue instanceof Boolean) {
         result = this.getPreferences().getBoolean(property, (Boolean)defaultValue);
      } else if (defaultValue instanceof Long) {
         result = this.getPreferences().getLong(property, ((Number)defaultValue).longValue());
      } else {
         if (!(defaultValue instanceof Float)) {
            throw new IllegalArgumentException("This type cannot be retrieved from SharedPreferences");
         }

         result = this.getPreferences().getFloat(property, ((Number)defaultValue).floatValue());
      }

      return result;
   }
}
