package unnamed;

/**
 * Callback invoked with a successful result.
 */
public interface SuccessCallback {

    /**
     * The value arrives as Object, so implementations must cast it themselves.
     */
    void onSuccess(Object value);

}
