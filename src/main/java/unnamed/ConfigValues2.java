/*
 * Caches the FlagSource flag bits once, when the class is initialized.
 */
package unnamed;

public abstract class ConfigValues2 {

    public static final long FLAGS = FlagSource.sFlags.getBits();

    public static final long getFlags() {
        return FLAGS;
    }
}
