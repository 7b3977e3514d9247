package pro.caldedex.androidapp.di.module;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideContext for the generated component, which lives outside this package.
 */
public final class AppModule_ProvideContextFactory {

  public static Context provideContext(AppModule instance, Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
