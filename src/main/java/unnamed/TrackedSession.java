/*
 * A Compose modifier node that starts tracking by dispatching a callback, which attaches the node
 * to the default tracking targets. Both execute and setTracking(true) trigger this.
 */
package unnamed;


public final class TrackedSession
        extends androidx.compose.ui.Modifier.Node
        implements ViewRef, Task {
    public boolean tracking;

    public final TrackingTarget startTracking() {
        ObjectHolder holder = new ObjectHolder();
        TaskDispatcher.dispatch(this, new TrackedSessionCallback(holder, this));
        // Throws a ClassCastException unless the read value is null
        if (holder.value != null) throw new ClassCastException();
        return null;
    }

    @Override
    public void M0() {
    }

    @Override
    public void execute() {
        this.startTracking();
    }

    public final void setTracking(boolean tracking) {
        if (tracking) {
            this.startTracking();
        }

        // The flag is stored after startTracking runs, so during that call it still holds its old
        // value.
        this.tracking = tracking;
    }
}
