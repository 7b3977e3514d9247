/*
 * Supplies a String key by passing KeyProviderKt.keyFromJniLib() through ValueResolver.resolve and
 * casting the result.
 */
package unnamed;

public abstract class AbstractKeyProvider implements ApiHelperSupplier {

    public static String getKey() {
        return (String) ValueResolver.resolve(KeyProviderKt.keyFromJniLib());
    }
}
