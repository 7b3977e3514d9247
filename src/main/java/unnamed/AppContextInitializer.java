package unnamed;

import android.content.Context;

public final class AppContextInitializer {
   public static final AppContextInitializer INSTANCE = new AppContextInitializer();

   /**
    * Registers the application context, not the given, possibly short-lived context.
    */
   public final void initialize(Context context) {
      AppContextRegistry.register(context.getApplicationContext());
   }
}
