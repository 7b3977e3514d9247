/*
 * Holds one replaceable Function1 delegate, set by the constructor and read through a getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegateHolder {
    /**
     * Public and non-final, so callers can swap it later.
     */
    public Function1 delegate;

    public DelegateHolder(Function1 initialDelegate) {
        this.delegate = initialDelegate;
    }

    public final Function1 getDelegate() {
        return this.delegate;
    }
}
