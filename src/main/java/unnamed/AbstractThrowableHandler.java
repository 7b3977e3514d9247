/*
 * Kotlin one-argument function base whose subclasses must also implement handle for Throwables.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractThrowableHandler implements Function1 {

    public abstract void handle(Throwable t);
}
