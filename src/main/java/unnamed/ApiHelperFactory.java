/*
 * Builds an ApiHelper by resolving the provision the module returns for the given implementation.
 */
package unnamed;

import com.caldedex.framework.helper.ApiHelper;

public abstract class ApiHelperFactory implements ApiHelperSupplier {
    public static ApiHelper createApiHelper(AppModule module, ApiHelperImpl impl) {
        return (ApiHelper) Provisions.resolve(module.provideApiHelper(impl));
    }
}
