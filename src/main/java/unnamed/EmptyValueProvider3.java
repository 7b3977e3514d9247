/*
 * Singleton ListSource2 whose getValue returns whatever ListStates.newState produces on each call.
 */
package unnamed;

import java.util.List;

public final class EmptyValueProvider3 implements ListSource2 {
    public static final EmptyValueProvider3 INSTANCE = new EmptyValueProvider3();

    @Override
    public final Object getValue() {
        List emptyList = SharedLists.EMPTY;
        return ListStates.newState();
    }
}
