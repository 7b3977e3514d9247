package unnamed;

abstract public class ComposableFactory {
    // Restarts the content, marking the changed flags as forced.
    public static final VoidResult renderRestart(ContentBlock content, int changed, int defaults, ComposeState composeState, int force) {
        // The lowest bit is always set before updating, so changed 4 becomes 5.
        render(content, composeState, ChangeFlags.update(changed | 1), defaults);
        return VoidResult.INSTANCE;
    }

    public static final VoidResult noOp() {
        return VoidResult.INSTANCE;
    }
}
