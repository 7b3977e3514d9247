/*
 * Fetches a string by resolving Keys.key() through Resolver and casting the result.
 */
package unnamed;

public abstract class StringLookup implements ApiHelperSupplier {
    public static String lookup() {
        String string = (String) Resolver.resolve(Keys.key());

        return string;
    }
}
