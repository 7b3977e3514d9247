/*
 * Exposes one shared FlagSet built with true, which defaultFlags returns on every call.
 */
package unnamed;

public abstract class Defaults4 {

    public static final FlagSet ENABLED = new FlagSet(true);

    public static final FlagSet defaultFlags() {
        return ENABLED;
    }
}
