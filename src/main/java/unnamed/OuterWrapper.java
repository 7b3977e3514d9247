/*
 * Adds nothing to WrapperBase; it only passes the provider configuration on.
 */
package unnamed;

public final class OuterWrapper extends WrapperBase {

    public OuterWrapper(ProviderConfig providerConfig) {
        super(providerConfig);
    }
}
