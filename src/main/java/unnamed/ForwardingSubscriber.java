package unnamed;

/**
 * Base class for fuseable consumers that wrap a downstream consumer and forward
 * signals to it.
 */
public abstract class ForwardingSubscriber implements Event6, CombinedSource {

    /**
     * The downstream consumer that receives the forwarded signals.
     */
    public final Event6 upstream;

    // -------------------------------------------------------------------------------------
    // Fields for the upstream and fusion
    // -------------------------------------------------------------------------------------

    /** The upstream as a CombinedSource, if it is one. */
    public CombinedSource delegate;

    /** The fusion mode established with the delegate. */
    public int flags;

    /** Set once a terminal signal has been forwarded downstream. */
    public boolean done;

    /** The upstream received in onSubscribe. */
    public b02 completion;

    // -------------------------------------------------------------------------------------
    // Constructor and onSubscribe
    // -------------------------------------------------------------------------------------

    /**
     * Construct a ForwardingSubscriber by wrapping the given actual
     * Consumer.
     *
     * @param actual the downstream consumer
     */
    public ForwardingSubscriber(Event6 actual) {
        this.upstream = actual;
    }



    @Override
    public final void onSubscribe(b02 upstream) {
        // Only an upstream accepted by Guard.check is stored; otherwise nothing below runs and the
        // downstream is not subscribed.
        if (Guard.check(this.completion, upstream)) {
            this.completion = upstream;

            // A non-CombinedSource upstream leaves delegate null, so requestUpstreamFusion returns
            // 0.
            if (upstream instanceof CombinedSource) {
                this.delegate = (CombinedSource)upstream;
            }

            if (isReady()) {

                // The downstream gets this wrapper, so its dispose, clear and isEmpty calls pass
                // through here.
                this.upstream.onSubscribe(this);

                drain();
            }
        }
    }

    /**
     * Called by onSubscribe() to decide whether the downstream consumer gets
     * subscribed and {@link #drain()} is called afterwards.
     *
     * @return true if the downstream should be subscribed and drain() called
     */
    public boolean isReady() {
        return true;
    }

    /**
     * Called by onSubscribe() after the downstream consumer has been subscribed,
     * when isReady() returned true.
     */
    public void drain() {

    }

    /**
     * Requests fusion from the delegate unless the boundary flag (4) is set.
     *
     * @param mode the requested fusion mode
     * @return the established mode, or 0 if none
     */
    public final int requestUpstreamFusion(int mode) {
        CombinedSource d = delegate;
        // Bit 4 blocks fusion: a mode of 6 returns 0 without asking the delegate.
        if (d != null && (mode & 4) == 0) {
            int m = d.requestFusion(mode);
            // A refused request (0) keeps the previous flags.
            if (m != 0) {
                flags = m;
            }
            return m;
        }
        return 0;
    }

    /**
     * Fails this operator by signalling the error via {@link #onError(Throwable)} and
     * cancelling the upstream.
     *
     * @param cause the Throwable to signal
     */
    public final void fail(Throwable cause) {
        // The upstream is disposed before onError runs, so the error is the last signal this
        // operator forwards.
        ErrorReporter.report(cause);
        completion.dispose();
        onError(cause);
    }

    @Override
    public final boolean offer(Object e) {
        // Items cannot be pushed into this queue from outside.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // The downstream receives at most one terminal signal.
        if (done) {
            return;
        }
        done = true;
        upstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A late error goes to ErrorHandler instead of the downstream.
            ErrorHandler.handle(t);
            return;
        }
        done = true;
        upstream.onError(t);
    }

    @Override
    public void dispose() {
        completion.dispose();
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }
}
