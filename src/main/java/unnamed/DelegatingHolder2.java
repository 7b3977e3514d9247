/*
 * Provides one shared instance whose get() passes through two DoubleCheck.provider wrappers to a
 * MeasurementFlags provider; the static isEnabled() reads its flag from INSTANCE.
 */
package unnamed;

public final class DelegatingHolder2 implements Provider {
    public static final DelegatingHolder2 INSTANCE;

    static {
        INSTANCE = new DelegatingHolder2();
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public final Provider delegate;

    public DelegatingHolder2() {
        Provider provider = DoubleCheck.provider(new MeasurementFlags());
        delegate = DoubleCheck.provider(provider);
    }

    @Override
    public final Result2 get() {
        // The cast holds only if the wrapped provider yields a Result2.
        return (Result2) delegate.get();
    }
}
