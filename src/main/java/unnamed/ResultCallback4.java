/*
 * Receives an operation's outcome: an untyped result on success, or the Throwable on failure.
 */
package unnamed;

public interface ResultCallback4 {
    void onSuccess(Object result);

    void onError(Throwable throwable);
}
