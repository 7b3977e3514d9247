package unnamed;

/**
 * Every callback deliberately does nothing; use where a listener is required.
 */
public class NoOpLifecycleListener implements LifecycleListener2 {
    @Override
    public void onStart() {
        // No op.
    }

    @Override
    public void onStop() {
        // No op.
    }

    @Override
    public void onDestroy() {
        // No op.
    }
}
