/*
 * Wraps another MediaSink and passes every interface call straight to it, returning its result
 * unchanged. Subclasses can override single calls while the rest still reach the wrapped sink.
 */
package unnamed;

public abstract class AbstractDelegate implements MediaSink {
    public final MediaSink delegate;

    public AbstractDelegate(MediaSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any AbstractDelegate subclass passes this check, so wrappers of different classes around
        // equal sinks compare equal; a null argument returns false here.
        if (!(o instanceof AbstractDelegate)) return false;

        AbstractDelegate self = (AbstractDelegate) o;
        return delegate.equals(self.delegate);
    }

    @Override
    public int hashCode() {
        // Uses only the delegate, matching equals, so equal wrappers hash alike.
        return delegate.hashCode();
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public void stop() {
        delegate.stop();
    }

    @Override
    public void setVolume(float volume) {
        delegate.setVolume(volume);
    }

    @Override
    public int getVolume() {
        return delegate.getVolume();
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void setMuted(boolean muted) {
        delegate.setMuted(muted);
    }

    @Override
    public void start() {
        delegate.start();
    }

    public MediaSink getDelegate() {
        return delegate;
    }

    @Override
    public int seekTo(int message) {
        return delegate.seekTo(message);
    }

    @Override
    public int skip(int duration) {
        return delegate.skip(duration);
    }
}
