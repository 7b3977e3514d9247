package unnamed;

/**
 * A Disposable container that manages a Runnable.
 */
public final class RunnableDisposable extends ReferenceDisposableBase<Runnable> {
    private static final long serialVersionUID = -8219729196779211169L;

    /**
     * Creates a RunnableDisposable by wrapping the given Runnable.
     * @param run the Runnable to wrap
     */
    public RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }

    /**
     * Disposing runs the wrapped Runnable, so its side effects happen on disposal rather than
     * being cancelled.
     */
    @Override
    public void doDispose(Runnable value) {
        value.run();
    }
}
