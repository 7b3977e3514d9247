/*
 * A switching provider turns an integer id into one construction recipe and builds that dependency
 * on demand. Each recipe reads the shared component's suppliers and providers, so asking for one
 * object can first build the objects it depends on.
 */
package unnamed;
import android.content.Context;

import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.ApiHelper;
import com.caldedex.framework.helper.DbHelper;
import com.caldedex.framework.helper.PreferencesHelper;

public abstract class ViewModelFactories {

    public static final class AppComponentImpl extends ComponentBase {

        /**
         * Each instance answers for a single id, so one class serves all twelve recipes.
         */
        public static final class SwitchingProvider implements ValueProvider {

            // Builds the dependency bound to this provider's id.
            @Override
            public Object get() {
                // The id picks exactly one case; nothing here caches the result, so repeated get()
                // calls run the recipe again.
                switch (id) {
                    case 0:
                        // The data manager needs database, preferences and API helpers, resolved
                        // in that argument order before construction.
                        return new AppDataManager((DbHelper) component.databaseProvider.get(), (PreferencesHelper) component.preferencesProvider.get(), (ApiHelper) component.apiHelperProvider.get());
                    case 1:
                        return DatabaseProvider.appDbHelperProvider(component.contextProvider, (AppDbHelper) component.dbHelperSupplier.get());
                    case 2:
                        return component.networkProvider(ClockProvider.clock());
                    case 3:
                        return ThreadProvider.executorProvider(component.contextProvider, ConfigProvider.config(component.contextProvider), (Context) component.contextSupplier.get());
                    case 4:
                        return NetworkProvider.retrofitProvider(component.contextProvider, LoggerProvider.logger(component.contextProvider));
                    case 5:
                        return CacheProvider.cacheProvider(component.contextProvider, component.cacheSource);
                    case 6:
                        return ResourceProvider.resourceProvider(component.contextProvider, (ApiHelperImpl) component.apiHelperImplSupplier.get());
                    case 7:
                        // Cases 6, 7 and 8 form a chain: the resource provider takes an
                        // ApiHelperImpl, which takes an ApiHeader, which is assembled from its two
                        // protected header parts.
                        return new ApiHelperImpl((ApiHeader) component.apiHeaderSupplier.get());
                    case 8:
                        return new ApiHeader((ApiHeader.ProtectedApiHeader) component.protectedApiHeaderSupplier.get(), (ApiHeader.ProtectedHeader) component.protectedHeaderSupplier.get());
                    case 9:
                        return ParserProvider.parserProvider(component.contextProvider, SessionProvider.sessionProvider(component.contextProvider), (PreferencesHelper) component.preferencesProvider.get());
                    case 10:
                        return ProtectedProvider.protectedProvider(component.contextProvider, (PreferencesHelper) component.preferencesProvider.get());
                    case 11:
                        return ContextProvider.contextBridge(component.contextProvider, (AppDataManager) component.dataManagerSupplier.get());

                    default:
                        // Any id outside 0 to 11 fails loudly, with the bad id as the error's
                        // detail.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
