/*
 * Singleton ValueCollector whose emit ignores the value and the continuation and returns
 * EmitResult.value at once.
 */
package unnamed;

public final class EmptyFlowCollector implements ValueCollector {
    public static final EmptyFlowCollector INSTANCE = new EmptyFlowCollector();

    @Override
    public Object emit(Object obj, ResumeCallback continuation) {
        return EmitResult.value;
    }
}
