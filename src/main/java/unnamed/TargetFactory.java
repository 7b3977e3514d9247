/*
 * Creates a new Target on each invoke, exposed through the zero-argument Kotlin function
 * interface.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final
class TargetFactory extends Lambda implements Function0 {

    public final static
    TargetFactory INSTANCE =
        new TargetFactory();
    public TargetFactory() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

    @Override
    public final
    Target invoke() {
        return new Target();
    }

}
