/*
 * Builds an API header from the module, package name and preferences, then wraps it as a protected
 * header.
 */
package unnamed;

import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.PreferencesHelper;

public abstract class ApiHeaderFactory implements ApiHelperSupplier {
    public static ApiHeader.ProtectedApiHeader createProtectedHeader(AppModule module, String packageName, PreferencesHelper prefs) {
        // The cast throws ClassCastException unless HeaderUtils.protect returns a
        // ProtectedApiHeader.
        return (ApiHeader.ProtectedApiHeader) HeaderUtils.protect(module.createHeader(packageName, prefs));
    }
}
