/*
 * A shared one-argument Kotlin function that returns its argument unchanged, used by
 * SequenceUtils.transformed as the identity mapping.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        // Arity 1 tells the Lambda base this is a one-argument function.
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object o) {
        return o;
    }
}
