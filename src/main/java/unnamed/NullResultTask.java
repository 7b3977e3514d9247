/*
 * Singleton task whose call always yields null; every event it receives is passed to
 * EventHandlers.handle.
 */
package unnamed;

public final class NullResultTask extends Observable2 implements Executable {
    public static final Observable2 INSTANCE = new NullResultTask();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void onEvent(Event6 event) {
        EventHandlers.handle(event);
    }
}
