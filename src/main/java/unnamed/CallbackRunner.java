/*
 * Adapts a Dispatcher3 into a Runnable whose run call passes that dispatcher to the static
 * dispatchPending method.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final Dispatcher3 dispatcher;

    public CallbackRunner(Dispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        Dispatcher3.dispatchPending(this.dispatcher);
    }
}
