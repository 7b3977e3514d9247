/*
 * Five boolean queries through which an implementation reports a feature's state.
 */
package unnamed;

public interface FeatureGate {

    boolean isEnabled();

    boolean isAvailable();

    boolean isSupported();

    boolean isEligible();

    boolean isActive();
}
