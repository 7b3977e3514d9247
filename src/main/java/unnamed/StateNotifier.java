/*
 * Holds state-change listeners and hands each state event to all of them in the order they were
 * added. Iteration runs over a copy-on-write snapshot, so listeners added or removed during a
 * dispatch affect only later updates. The overload taking a supplier builds the event only when a
 * listener exists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StateNotifier {
    private final CopyOnWriteArrayList<StateChangeListener> observers = new CopyOnWriteArrayList();

    public final void addObserver(StateChangeListener stateChangeListener) {
        // addIfAbsent stops duplicates, so each listener receives an event once.
        this.observers.addIfAbsent(stateChangeListener);
    }

    public final CopyOnWriteArrayList<StateChangeListener> getObservers$bugsnag_android_core_release() {
        return this.observers;
    }

    public final void removeObserver(StateChangeListener stateChangeListener) {
        this.observers.remove(stateChangeListener);
    }

    public final void updateState(com.bugsnag.android.StateEvent event) {
        if (getObservers$bugsnag_android_core_release().isEmpty()) {
            return;
        }
        Iterator<StateChangeListener> it = getObservers$bugsnag_android_core_release().iterator();
        while (it.hasNext()) {
            StateChangeListener next = it.next();
            next.onStateChange(event);
        }
    }

    public final void updateState$bugsnag_android_core_release(Function0 provider) {
        if (getObservers$bugsnag_android_core_release().isEmpty()) {
            return;
        }
        // Reached only with listeners present, so the supplier is skipped otherwise.
        com.bugsnag.android.StateEvent event = (com.bugsnag.android.StateEvent) provider.invoke();
        Iterator<StateChangeListener> it = getObservers$bugsnag_android_core_release().iterator();
        while (it.hasNext()) {
            StateChangeListener next = it.next();
            next.onStateChange(event);
        }
    }
}
