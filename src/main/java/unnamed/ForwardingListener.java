/*
 * Adapts a SceneGraph to the FrameListener interface by passing each frame event straight to it.
 */
package unnamed;

public final class ForwardingListener implements FrameListener {

    public final SceneGraph delegate;

    public ForwardingListener(final SceneGraph delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFrame(final Flushable event) {
        delegate.onFrame(event);
    }
}
