package unnamed;

import android.content.Context;

/**
 * Holds the application context that AppContextInitializer registers when the app starts, for
 * code that has no context of its own at hand.
 */
public final class AppContextRegistry {
   private static Context context;

   private AppContextRegistry() {
   }

   public static void register(Context context) {
      AppContextRegistry.context = context;
   }

   public static Context get() {
      return context;
   }
}
