/*
 * Renders a content host whose action dismisses this view and resets the shared state store to 0.
 * renderContent wraps the work in a restart group, keeps the action lambda in the composer's
 * remembered slot, and registers createContent so the composer can run it again later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ContentView extends ComposePreviewView {

    public ContentView(Context context) {
        super(context);
        composeOnAttach = false;
    }

    // Bits 4/2 of the flags record whether this view changed; the group is skipped when nothing did.
    @Override
    public void renderContent(UiComposer composer, int i) {
        int dirty;
        UiComposer current = composer.startRestartGroup(-951817269);
        if ((i & 14) == 0) {
            // The flag is worked out here only when the caller left the 14 mask empty; for
            // example, i = 0 with an unchanged view gives dirty = 2.
            dirty = i | (current.changed(this) ? 4 : 2);
        } else {
            dirty = i;
        }
        // With dirty = 2, 2 & 11 = 2, so the body is skipped only when the composer is skipping;
        // dirty = 4 gives 0, so the body always renders.
        if (!((dirty & 11) == 2 && current.getSkipping())) {
            current.startReplaceableGroup(257516150);
            int invalid = (dirty & 14) == 4 ? 1 : 0;
            Object value = current.rememberedValue();
            // The lambda is rebuilt when this view changed (dirty & 14 == 4) or nothing is
            // remembered yet, so the cached action refers to the current view.
            if (invalid != 0 || value == UiComposer.Companion.getEmpty()) {
                value = (Function0) () -> createEmptyContent(this);
                current.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            current.endReplaceableGroup();
            ContentHost.show(action, current, 0, 0);
        } else {
            current.skipToGroupEnd();
        }
        LayoutEventDispatcher scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nested, flags) -> createContent(this, i, (UiComposer) nested, (Integer) flags));
        }
    }

    public static final kotlin.Unit createContent(ContentView this$0, int $changed, UiComposer composer, int i) {
        // Bit 1 is OR-ed into the original flags before ChangedFlags.update runs; the nested flags
        // argument is ignored.
        this$0.renderContent(composer, ChangedFlags.update($changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit createEmptyContent(ContentView this$0) {
        this$0.dismiss();
        StateStore.INSTANCE.update(0);
        return kotlin.Unit.INSTANCE;
    }

}
