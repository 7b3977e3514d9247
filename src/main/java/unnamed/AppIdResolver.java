/*
 * Returns the app id string stored in AppIdLookup under the theme config's configuration value.
 */
package unnamed;

public abstract class AppIdResolver implements ApiHelperSupplier {
    public static String resolveAppId(ThemeConfig themeConfig) {
        return (String) AppIdLookup.get(themeConfig.getConfig());
    }
}
