package pro.caldedex.androidapp.di.module;

import com.caldedex.framework.helper.DataManager;
import pro.caldedex.androidapp.di.AppDataManager;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideDataManager for the generated component, which lives outside this package.
 */
public final class AppModule_ProvideDataManagerFactory {

  public static DataManager provideDataManager(AppModule instance, AppDataManager appDataManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(appDataManager));
  }
}
