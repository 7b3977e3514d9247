/*
 * Lite-style message with a singleton default instance registered at class load, a presence bit
 * for enabled, and a dynamicMethod switch the base class calls for schema info, new instances,
 * builders and the default.
 */
package unnamed;

public final class ProtoMessage2 extends BaseMessage implements ResultProvider
{
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int flags;
    private boolean enabled;
    private EntryList unknownFields = BaseMessage.emptyUnknownFields();
    private String name = "";

    static
    {
        // Registered in the static block so the base class can look up the default before any
        // instance is built.
        DEFAULT_INSTANCE = new ProtoMessage2();
        BaseMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2 getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(ProtoMessage2 instance, boolean enabled) {
        // Bit 2 marks enabled as explicitly set, so false still counts as present.
        instance.flags |= 2;
        instance.enabled = enabled;
    }

    // Dispatches on the message method id passed in by the base class
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Ids are 1-based: i=1 returns 1, i=3 schema info, i=4 a new message, i=5 a builder, i=6
        // the default.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EntryMessage.class, "", ""});
        }
        if (i2 == 3) {
            return new ProtoMessage2();
        }
        if (i2 == 4) {
            return new MessageBuilder(null);
        }
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage2 getInstance() {
        return DEFAULT_INSTANCE;
    }
}
