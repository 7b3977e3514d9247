/*
 * Appends a CallbackElement wrapping the given callback to an existing Compose modifier chain. The
 * element also gets inspector info: a local lambda when debug inspector info is enabled, otherwise
 * the shared value from InspectorConfig.noInspectorInfo().
 */
package unnamed;

public abstract class ModifierFactory {
    public static final androidx.compose.ui.Modifier withCallback(androidx.compose.ui.Modifier modifier,
            SingleArgFunction callback) {
        // Inspector lambda, only created when debug inspector info is enabled
        final class InspectorLambda extends BaseLambda implements SingleArgFunction {
            public InspectorLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                inspect((InspectorData) o);
                return kotlin.Unit.INSTANCE;
            }

            public final void inspect(InspectorData info) {
                throw null;
            }
        }
        // Calling then on the incoming modifier keeps its existing elements first and places the
        // callback element after them.
        return modifier.then(new CallbackElement(callback,
                InspectorConfig.isDebugInspectorInfoEnabled()
                        ? new InspectorLambda()
                        : InspectorConfig.noInspectorInfo()));
    }
}
