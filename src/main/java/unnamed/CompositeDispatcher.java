/*
 * Forwards every dispatch call to each delegate dispatcher in array order, passing identical
 * arguments.
 */
package unnamed;

public class CompositeDispatcher implements Dispatcher {
    public Dispatcher[] delegates;

    public CompositeDispatcher(Dispatcher... delegates) {
        this.delegates = delegates;
    }

    @Override
    public void dispatch(int priority, String tag, String message) {
        // An empty delegates array makes this a no-op.
        for (Dispatcher timber : delegates) {
            timber.dispatch(priority, tag, message);
        }
    }
}
