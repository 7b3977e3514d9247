package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppContextInitializer {
   public static final AppContextInitializer INSTANCE = new AppContextInitializer();

   /**
    * Registers the application context, not the given, possibly short-lived context. The
    * Application itself is that context (its getApplicationContext() is still null while it is
    * being attached).
    */
   public final void initialize(Context context) {
      AppContextRegistry.register(context instanceof Application ? context : context.getApplicationContext());
   }
}
