/*
 * A fluent builder that edits a SettingsMessage, starting from its default instance. Each method
 * first calls copyOnWrite and then applies one change to the held instance through a static
 * SettingsMessage method. It returns this so that calls can be chained. The DescriptorArgs passed
 * to the constructor are not used.
 */
package unnamed;

public final class SettingsBuilder extends MessageBuilder implements Bindable {
    public SettingsBuilder(DescriptorArgs args) {
        super(SettingsMessage.defaultInstance());
    }

    public final SettingsBuilder setMarginEnd(int value) {
        // copyOnWrite runs before every mutation in this builder, so each change goes through
        // MessageBuilder's handling of instance.
        copyOnWrite();
        SettingsMessage.setMarginEnd((SettingsMessage) instance, value);
        return this;
    }

    public final SettingsBuilder setMarginStart(int value) {
        copyOnWrite();
        SettingsMessage.setMarginStart((SettingsMessage) instance, value);
        return this;
    }

    /**
     * The alignment and wrapContent methods take no argument; each delegates a single fixed change
     * to SettingsMessage.
     */
    public final SettingsBuilder alignCenter() {
        copyOnWrite();
        SettingsMessage.alignCenter((SettingsMessage) instance);
        return this;
    }

    public final SettingsBuilder alignStart() {
        copyOnWrite();
        SettingsMessage.alignStart((SettingsMessage) instance);
        return this;
    }

    public final SettingsBuilder wrapContent() {
        copyOnWrite();
        SettingsMessage.wrapContent((SettingsMessage) instance);
        return this;
    }

    public final SettingsBuilder alignEnd() {
        copyOnWrite();
        SettingsMessage.alignEnd((SettingsMessage) instance);
        return this;
    }

    /**
     * This method and the three below hand the whole Iterable to SettingsMessage in one call; how
     * the elements are applied is decided there.
     */
    public final SettingsBuilder setItems(Iterable value) {
        copyOnWrite();
        SettingsMessage.setItems((SettingsMessage) instance, value);
        return this;
    }

    public final SettingsBuilder addChildren(Iterable value) {
        copyOnWrite();
        SettingsMessage.addChildren((SettingsMessage) instance, value);
        return this;
    }

    public final SettingsBuilder removeItems(Iterable value) {
        copyOnWrite();
        SettingsMessage.removeItems((SettingsMessage) instance, value);
        return this;
    }

    public final SettingsBuilder adjustItems(Iterable value) {
        copyOnWrite();
        SettingsMessage.adjustItems((SettingsMessage) instance, value);
        return this;
    }
}
