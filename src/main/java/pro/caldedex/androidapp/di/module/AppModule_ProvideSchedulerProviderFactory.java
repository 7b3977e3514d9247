package pro.caldedex.androidapp.di.module;

import com.caldedex.framework.rx.SchedulerProvider;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideSchedulerProvider for the generated component, which lives outside this package.
 */
public final class AppModule_ProvideSchedulerProviderFactory {

  public static SchedulerProvider provideSchedulerProvider(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
