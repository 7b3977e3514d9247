package unnamed;

/**
 * Policy that keeps the base behaviour for all three rules.
 *
 */
public final class DefaultPolicy extends BasePolicy {

    /**
     * Creates a new instance of this class.
     *
     * @return the created instance.
     */
    public static DefaultPolicy create() {
        // Every call returns a new object; no instance is shared.
        return new DefaultPolicy();
    }

    /**
     * Each override only delegates to BasePolicy, so changes there apply here unchanged.
     */
    @Override
    public boolean shouldRetry(RetryCause cause) {
        return super.shouldRetry(cause);
    }

    @Override
    public boolean isRecoverable(Throwable failure) {
        return super.isRecoverable(failure);
    }

    @Override
    public boolean matchesValue(Object value) {
        return super.matchesValue(value);
    }
}
