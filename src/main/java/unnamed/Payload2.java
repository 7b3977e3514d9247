/*
 * Holds a protobuf lite message with text, three flags, nested settings and a version. Presence of
 * text and settings is tracked by bits 1 and 0x20 of bitField, and only setText sets a bit here. A
 * shared default instance registered at class load backs getDefaultInstance, newBuilder and the
 * runtime dispatch.
 */
package unnamed;

public final class Payload2 extends GeneratedMessageLite implements Bindable {
    private static final Payload2 DEFAULT_INSTANCE = new Payload2();
    private int bitField;
    private String text;
    private boolean enabled;
    private boolean active;
    private boolean visible;
    private Tag2 settings;
    private int version;

    public Payload2() {
        this.text = "";
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean hasText() {
        return (bitField & 1) != 0;
    }

    public boolean hasSettings() {
        return (bitField & 0x20) != 0;
    }

    public Tag2 getSettings() {
        // Falls back to the settings default instance, so callers get a non-null value even when
        // none was set.
        Tag2 settings = this.settings;
        return settings == null ? Tag2.getDefaultInstance() : settings;
    }

    public int getVersion() {
        return version;
    }

    // Dispatches the lite runtime's per-message operations.
    @Override
    public Object dynamicMethod(int methodToInvoke, Object arg0,
                               Object arg1) {
        // The operation code is shifted down by one, so for example 4 reaches case 3 and returns a
        // fresh empty message.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objs = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new Payload2();
            case 4:
                return new Payload2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(Payload2.class, DEFAULT_INSTANCE);
    }

    public static void setText(Payload2 payload2, String value) {
        // Setting the presence bit makes hasText report true even when the stored string is empty.
        payload2.bitField |= 1;
        payload2.text = value;
    }

    public static Payload2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Payload2Builder newBuilder() {
        // Builders are created from the shared default instance.
        return (Payload2Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
