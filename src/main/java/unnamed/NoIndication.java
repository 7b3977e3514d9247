/*
 * Supplies an indication that draws nothing: each call to rememberUpdatedInstance returns one
 * shared NoOpSceneGraph, whose dispatch only flushes the given coordinator.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class NoIndication implements Indication {
    public static final NoIndication INSTANCE = new NoIndication();

    @Override
    public SceneGraph rememberUpdatedInstance(ControllerProvider interactionSource, Composer composer, int changed) {
        // Group and trace bookkeeping around handing out the shared no-op instance
        composer.startReplaceableGroup(285654452);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(285654452, changed, -1,
                    "androidx.compose.foundation.NoIndication.rememberUpdatedInstance (Indication.kt:140)");
        }
        // Nothing is remembered in the composition; the same singleton comes back whatever
        // interactionSource or changed hold.
        NoOpSceneGraph instance = NoOpSceneGraph.INSTANCE;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This pairs with startReplaceableGroup above and keeps the group nesting balanced.
        composer.endReplaceableGroup();
        return instance;
    }

    public static final class NoOpSceneGraph implements SceneGraph {
        public static final NoOpSceneGraph INSTANCE = new NoOpSceneGraph();

        @Override
        public void dispatch(Flushable coordinator) {
            coordinator.flush();
        }
    }
}
