/*
 * Returns the app module's provided name, after checking it with ValueChecks.requireValue.
 */
package unnamed;

public abstract class TextSourceBase implements ApiHelperSupplier {
    public static String resolveName(AppModule appModule) {
        return (String) ValueChecks.requireValue(appModule.provideName());
    }
}
