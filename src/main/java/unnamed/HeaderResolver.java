/*
 * Gets a protected API header from an AppModule, built from the preferences helper, and unwraps
 * the provided result.
 */
package unnamed;

import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.PreferencesHelper;

public abstract class HeaderResolver implements Labeled {

    public static ApiHeader.ProtectedHeader resolveHeader(AppModule appModule, PreferencesHelper helper) {
        return Provisions.unwrap(appModule.provideHeader(helper));
    }

}
