/*
 * Deferred placement step that stores a LayoutHost and a packed position when built and only acts
 * when invoked. On invoke it gets the host node's placeable and places it relative to that
 * position through Compose's PlacementScope companion.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;

public final class PlacementAction extends Lambda implements Callback0 {
    public final LayoutHost host;
    public final long position;

    public PlacementAction(LayoutHost host, long position) {
        // Arity 0 means the action is invoked with no arguments.
        super(0);
        this.host = host;
        this.position = position;
    }

    @Override
    public Object invoke() {
        place();
        return kotlin.Unit.INSTANCE;
    }

    // Places the host's placeable at the stored position with the default z-index.
    public final void place() {
        Placeable.PlacementScope.Companion companion = Placeable.PlacementScope.Companion;
        LayoutHost q = host;
        long l = position;
        ChildPlaceable ve = q.getNode().getPlaceable();
        // A missing placeable throws NullPointerException here, before placement is attempted.
        java.util.Objects.requireNonNull(ve);
        Placeable.PlacementScope.placeRelative$default(companion,
                ve, l, 0.0f, 2, null);
    }
}
