/*
 * Builds a SharedHandle by delegating to Requests.create. createWithDefaults first swaps in
 * defaults for limit, verbose and options where their mask bits are set, then calls create.
 */
package unnamed;

public abstract class RequestFactory {

    public static SharedHandle createWithDefaults(
        int key1,
        int key2,
        int limit,
        boolean verbose,
        Options3 options,
        int mask,
        Object marker
    ) {
        // Bit 4 selects the default limit, 8 forces verbose to true and 16 selects the default
        // options; for example, mask 12 replaces limit and verbose but keeps the given options.
        if ((mask & 4) != 0) {
            limit = CountDefaults.defaultCountHolder.defaultCount();
        }
        if ((mask & 8) != 0) {
            verbose = true;
        }
        if ((mask & 16) != 0) {
            options = OptionsDefaults.defaultOptionsHolder.defaultOptions();
        }
        return create(key1, key2, limit, verbose, options);
    }

    public static final SharedHandle create(int key1,
        int key2,
        int limit,
        boolean verbose,
        Options3 options) {
        return Requests.create(key1, key2, limit, verbose, options);
    }
}
