/*
 * Holds a label, link, description, enabled flag and mode, with presence tracked by bits in
 * bitField0_. A single default instance is registered with s4b when the class loads. Getters
 * return stored values directly, except getMode, which maps the raw number through Modes.
 * dynamicMethod answers numbered requests, supplying the default instance, new instances and the
 * field-name table.
 */
package unnamed;

public final class MarkMetadata
        extends
        s4b
        implements
        Bindable {
    private static final MarkMetadata DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 label, 2 link, 4 description, 8 enabled, 16 mode. The has methods test
     * these bits, not the field values.
     */
    private int bitField0_;
    private boolean enabled_;
    private int mode_;
    private String label_ = "";
    private String link_ = "";
    private String description_ = "";


    static {
        // The instance is created and registered during class initialization, before any static
        // accessor can return it.
        MarkMetadata markMetadata = new MarkMetadata();
        DEFAULT_INSTANCE = markMetadata;
        s4b.registerDefaultInstance(MarkMetadata.class, markMetadata);
    }


    public static MarkMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MarkMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLink() {
        return this.link_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasLink() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasMode() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 8) != 0;
    }

    public final int getMode() {
        int mode = Modes.forNumber(this.mode_);
        // 0 stands for an unrecognized value; fall back to 1
        return mode == 0 ? 1 : mode;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getLabel() {
        return this.label_;
    }


    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request codes are 1-based: 1 yields byte 1, 2 null, 3 the message info, 4 a new
        // MarkMetadata, 5 a new RouteViewModel, 6 the default instance, and any other code null.
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            default:
                if (i - 1 != 2) {
                    if (i - 1 != 3) {
                        if (i - 1 != 4) {
                            if (i - 1 == 5) {
                                return DEFAULT_INSTANCE;
                            }
                            return null;
                        }
                        return new RouteViewModel(null);
                    }
                    return new MarkMetadata();
                }

                Object[] objArr = {
                        "", "",
                        MetadataInfo.FIELD_NAMES,
                        "", "", "", ""};
                return s4b.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
    }
}
