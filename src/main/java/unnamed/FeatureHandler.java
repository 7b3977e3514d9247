/*
 * Abstract Base subclass whose feature check reports disabled unless a subclass overrides it.
 */
package unnamed;

public abstract class FeatureHandler extends Base {
    @Override
    public boolean isFeatureEnabled() {
        return false;
    }
}
