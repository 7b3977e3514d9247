/*
 * Adapts an ApiClientHolder to Runnable so that each run calls execute on the holder's apiClient.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final ApiClientHolder target;

    public DelegatingRunnable(ApiClientHolder target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // The apiClient field is read at run time, not at construction.
        target.apiClient.execute();
    }
}
