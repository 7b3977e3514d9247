package unnamed;

/**
 * Only enabled survives construction, so instances with equal first flags behave identically.
 */
public final class FeatureFlags {
    public final boolean enabled;

    // Only the first flag is kept; the others are accepted but ignored.
    public FeatureFlags(boolean enabled, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.enabled = enabled;
    }

    /**
     * A null argument throws NullPointerException; there is no default.
     */
    public static boolean check(FeatureFlags flags) {
        return flags.enabled;
    }

    // Uses the given first flag and fixed values for the rest.
    public static FeatureFlags create(boolean enabled, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        return new FeatureFlags(enabled, true, false, true, false, true);
    }
}
