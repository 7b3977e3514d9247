/*
 * Forwards boolean queries to a FeatureGate supplied by a delegate, and publishes fixed defaults
 * read once from configuration holders. The shared INSTANCE wraps a new Impl with Bindings.of,
 * then Bindings.bind. Each static query calls get, which casts the delegate's result. Static
 * fields initialize in declaration order, so INSTANCE exists before ITEMS and the limits.
 */
package unnamed;

import java.util.List;

public final class Values implements Provider {
    public static final Values INSTANCE = new Values();

    public final Provider delegate;

    public Values() {
        Provider provider = Bindings.of(new Impl());
        delegate = Bindings.bind(provider);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public static boolean isReady() {
        return INSTANCE.get().isReady();
    }

    public static boolean isActive() {
        return INSTANCE.get().isActive();
    }

    public static boolean canUse() {
        return INSTANCE.get().canUse();
    }

    public static boolean hasAccess() {
        return INSTANCE.get().hasAccess();
    }

    public static boolean prepare() {
        // Returns true whatever prepare does, because nothing from that call is checked.
        INSTANCE.get().prepare();
        return true;
    }

    @Override
    public final FeatureGate get() {
        // The cast throws ClassCastException if the delegate yields anything but a FeatureGate.
        return (FeatureGate) delegate.get();
    }


    public static final List ITEMS = ItemDefaults.defaultItems();

    public static final List items() {
        return ITEMS;
    }

    public static final int MAX_COUNT = MaxCountConfig.Companion.getMAX_COUNT();

    public static final int maxCount() {
        return MAX_COUNT;
    }

    public static final int MIN_COUNT = MinCountConfig.Companion.getMIN_COUNT();

    public static final int minCount() {
        return MIN_COUNT;
    }

    public static final int OFFSET = OffsetConfig.Companion.getDEFAULT();

    public static final long TIMEOUT = TimeoutConfig.Companion.getTIMEOUT();

    public static final int LIMIT = LimitConfig.Companion.getLIMIT();

    public static final int limit() {
        return LIMIT;
    }

    // Falls back to the default items when no text is given.
    public static final List toItems(String text) {
        // A null text returns the shared ITEMS list itself. Any other text is parsed by a fresh
        // ItemParser on each call.
        return text == null
                ? ITEMS
                : new ItemParser()
                .parseItems(text)
                .toList();
    }
}
