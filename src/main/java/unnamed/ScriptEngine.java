package unnamed;

/**
 * Ejecuta una secuencia de pasos sobre un contexto de operación.
 *
 * <p>
 * Compone el registro de módulos, el contexto principal, un contexto derivado de él y el bucle
 * de eventos. En {@link #execute} cada paso se despacha y, si el resultado lo requiere, se
 * resuelve con el registro. Devuelve el último resultado obtenido, o {@code OperationResult.EMPTY}
 * si no hay pasos.
 */
public final class ScriptEngine {
    public final ModuleRegistry registry = new ModuleRegistry();
    public final OperationContext mainContext = new OperationContext(null, registry);
    /**
     * Field initializers run in declaration order, so mainContext must stay above this line;
     * referencing it before its declaration would not compile.
     */
    public final OperationContext derivedContext = mainContext.derive();
    public final EventLoop eventLoop = new EventLoop();

    public ScriptEngine() {
        this.mainContext.define("require",
                new RequireFunction(this.eventLoop));
        this.eventLoop.register("internal.platform",
                OperationOwner::new);
        this.mainContext.define("runtime.counter",
                new DoubleResult(0.0));
    }

    public final OperationResult execute(final OperationContext context, final Step... operations) {
        // With no steps, EMPTY is returned unchanged.
        var lastResult = OperationResult.EMPTY;
        for (var operation : operations) {
            lastResult = Dispatcher.run(operation);
            Tracker.track(this.mainContext);
            // Estos tipos de resultado todavía deben evaluarse con el registro.
            if (lastResult instanceof Session || lastResult instanceof Sandboxed) {
                // Only here is the caller's context used; Dispatcher.run never receives it, and
                // tracking always uses mainContext.
                lastResult = this.registry.evaluate(context, lastResult);
            }
        }
        return lastResult;
    }
}
