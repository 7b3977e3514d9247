/*
 * Exposes a fixed set of named values, all long except three Strings, through static methods that
 * read from one shared Registry instance. Each static call goes through INSTANCE, then
 * getDelegate, which asks the stored provider for its delegate and casts it to Values, then calls
 * the matching Values method. Nothing is cached here, so every call repeats that lookup and sees
 * whatever the stored provider returns at that moment.
 */
package unnamed;

/**
 * Singleton provider whose static accessors forward to the {@link Values} it supplies.
 */
public final class Registry implements Provider {
    /**
     * Set once in the constructor; getDelegate reads it on every static accessor call.
     */
    public final Provider delegate;

    /**
     * Built during class initialization, so the constructor's provider lookups run the first time
     * any static accessor touches this class.
     */
    public static final Registry INSTANCE = new Registry();

    public Registry() {
        // The lookup runs twice: a fresh DelegateProvider goes to Providers.getProvider, and the
        // provider that call returns is passed in again; only the second result is kept.
        final Provider config = Providers.getProvider(new DelegateProvider());
        delegate = Providers.getProvider(config);
    }

    /**
     * Every accessor below follows this pattern, differing only in which Values method it calls
     * and its return type.
     */
    public static long getFirstCounter() {
        return INSTANCE.getDelegate().firstCounter();
    }

    public static long getSecondCounter() {
        return INSTANCE.getDelegate().secondCounter();
    }

    public static long getThirdCounter() {
        return INSTANCE.getDelegate().thirdCounter();
    }

    public static long getFourthCounter() {
        return INSTANCE.getDelegate().fourthCounter();
    }

    public static long getFifthCounter() {
        return INSTANCE.getDelegate().fifthCounter();
    }

    public static long getSixthCounter() {
        return INSTANCE.getDelegate().sixthCounter();
    }

    public static long getSeventhCounter() {
        return INSTANCE.getDelegate().seventhCounter();
    }

    public static long getEighthCounter() {
        return INSTANCE.getDelegate().eighthCounter();
    }

    public static long getTotal() {
        return INSTANCE.getDelegate().total();
    }

    public static long getCount() {
        return INSTANCE.getDelegate().count();
    }

    public static long getLimit() {
        return INSTANCE.getDelegate().limit();
    }

    public static long getWidth() {
        return INSTANCE.getDelegate().width();
    }

    public static long getHeight() {
        return INSTANCE.getDelegate().height();
    }

    public static long getDepth() {
        return INSTANCE.getDelegate().depth();
    }

    public static long getBase() {
        return INSTANCE.getDelegate().base();
    }

    public static long getSize() {
        return INSTANCE.getDelegate().size();
    }

    public static long getCapacity() {
        return INSTANCE.getDelegate().capacity();
    }

    public static long getSource() {
        return INSTANCE.getDelegate().source();
    }

    public static long getKey() {
        return INSTANCE.getDelegate().key();
    }

    public static long getValue() {
        return INSTANCE.getDelegate().value();
    }

    public static long getTarget() {
        return INSTANCE.getDelegate().target();
    }

    public static long getIndex() {
        return INSTANCE.getDelegate().index();
    }

    public static long getState() {
        return INSTANCE.getDelegate().state();
    }

    public static long getFlag() {
        return INSTANCE.getDelegate().flag();
    }

    public static long getToken() {
        return INSTANCE.getDelegate().token();
    }

    /**
     * label, text and name are the only accessors returning String; the rest return long.
     */
    public static String getLabel() {
        return INSTANCE.getDelegate().label();
    }

    public static String getText() {
        return INSTANCE.getDelegate().text();
    }

    public static String getName() {
        return INSTANCE.getDelegate().name();
    }

    public static long getPath() {
        return INSTANCE.getDelegate().path();
    }

    public static long getRoot() {
        return INSTANCE.getDelegate().root();
    }

    public static long getSlot() {
        return INSTANCE.getDelegate().slot();
    }

    public static long getStep() {
        return INSTANCE.getDelegate().step();
    }

    public static long getPhase() {
        return INSTANCE.getDelegate().phase();
    }

    public static long getRank() {
        return INSTANCE.getDelegate().rank();
    }

    public static long getFlagValue() {
        return INSTANCE.getDelegate().flagValue();
    }

    public static long getPathValue() {
        return INSTANCE.getDelegate().pathValue();
    }

    @Override
    public final Values getDelegate() {
        // The cast throws ClassCastException if the provider's delegate is not a Values, which
        // would make every static accessor in this class fail.
        return (Values) delegate.getDelegate();
    }
}
