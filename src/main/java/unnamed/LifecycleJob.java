/*
 * Declares an emit operation taking a Kotlin coroutine Continuation, plus value checks and reset.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LifecycleJob extends xr7, et2 {

    @Override
    Object emit(Object value, Continuation continuation);

    f38 getValue();

    boolean accepts(Object value);

    void reset();
}
