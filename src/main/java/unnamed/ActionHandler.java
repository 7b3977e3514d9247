/*
 * Abstract contract for handlers that process untyped action objects and can be reset.
 */
package unnamed;

public abstract class ActionHandler {
    public abstract void handle(Object action);
    public abstract void reset();
}
