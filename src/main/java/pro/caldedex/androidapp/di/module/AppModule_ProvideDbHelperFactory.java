package pro.caldedex.androidapp.di.module;

import com.caldedex.framework.helper.DbHelper;
import pro.caldedex.androidapp.helper.AppDbHelper;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideDbHelper for the generated component, which lives outside this package.
 */
public final class AppModule_ProvideDbHelperFactory {

  public static DbHelper provideDbHelper(AppModule instance, AppDbHelper appDbHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDbHelper(appDbHelper));
  }
}
