/*
 * Returns three shared ConstantKey values, each read from the KEY field of its own holder class.
 */
package unnamed;

public abstract class SignInConstants {

    public static final ConstantKey getDefaultKey() {
        return DefaultKeyHolder.KEY;
    }

    public static final ConstantKey getCredentialKey() {
        return CredentialKeyHolder.KEY;
    }

    public static final ConstantKey getOptionsKey() {
        return OptionsKeyHolder.KEY;
    }
}
