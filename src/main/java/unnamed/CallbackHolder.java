/*
 * Abstract base holding one Kotlin single-argument function, set once at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder {
    public final Function1 callback;

    public CallbackHolder(Function1 callback) {
        this.callback = callback;
    }
}
