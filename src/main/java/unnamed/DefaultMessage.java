/*
 * Holds one shared default message with a bit field, two field values and a version, registers it
 * with the base class at class load, and answers the base class's numbered operation requests
 * through one dispatch method.
 */
package unnamed;

public final class DefaultMessage extends BaseMessage implements Accumulator {
    private static final DefaultMessage defaultInstance;
    private int bits;
    private FieldValue nameField;
    private FieldValue valueField;
    private int version;

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        defaultInstance = defaultMessage;
        // Registering in the static initializer makes the default instance available by class as
        // soon as the class loads.
        BaseMessage.registerDefaultInstance(DefaultMessage.class, defaultMessage);
    }

    public static DefaultMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches on the 1-based operation code: initialization check, message info, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // Subtracting one maps codes 1 to 6 onto cases 0 to 5; code 2 has no case and reaches the
        // default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", EnumKind.getVerifier()});
            case 3:
                return new DefaultMessage();
            case 4:
                return new Builder2(null);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
