/*
 * Declares two separate boolean checks: whether something is supported and whether it is
 * available.
 */
package unnamed;

public interface AvailabilityFlags {
    boolean isSupported();

    boolean isAvailable();
}
