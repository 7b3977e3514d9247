package pro.caldedex.androidapp.di.module;

import com.caldedex.framework.helper.ApiHelper;
import pro.caldedex.androidapp.helper.AppApiHelper;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideApiHelper for the generated component, which lives outside this package.
 */
public final class AppModule_ProvideApiHelperFactory {

  public static ApiHelper provideApiHelper(AppModule instance, AppApiHelper appApiHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(appApiHelper));
  }
}
