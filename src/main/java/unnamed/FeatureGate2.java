/*
 * Declares five boolean status queries that implementations answer without arguments.
 */
package unnamed;

public interface FeatureGate2 {
    boolean isEnabled();
    boolean isSupported();

    boolean isAvailable();

    boolean isReady();

    boolean isAllowed();
}
