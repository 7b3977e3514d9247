/*
 * Shared Kotlin zero-argument function whose invoke always returns null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
      // Arity zero, matching Function0.
      super(0);
    }

    @Override
    public final Object invoke() {
      return null;
    }
}
