/*
 * Provider variant that always reports itself as disabled.
 */
package unnamed;

public final class DisabledProvider extends BaseProvider {
    public DisabledProvider(ProviderConfig providerConfig) {
        super(providerConfig);
    }

    /**
     * Throws unconditionally, so no caller ever receives a value here.
     */
    public static final String getValue(String first, String second) {
        throw new SecurityException("This implementation should not be used.");
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
