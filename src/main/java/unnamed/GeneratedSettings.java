/*
 * Holds a settings message with one shared default instance, registered with zpa when the class
 * loads. Each static setter stores its value and sets that field's bit in bitField0. dynamicMethod
 * hands the runtime new instances, builders, message info or the default, depending on the method
 * code.
 */
package unnamed;

public final class GeneratedSettings extends zpa implements OfferMessageOrBuilder {
    private static final GeneratedSettings DEFAULT_INSTANCE = new GeneratedSettings();
    
    /**
     * Presence bits set by the setters: 0x2 for the flag, 0x4 for the timestamp, 0x8 for enabled
     * and 0x10 for count.
     */
    private int bitField0;
    private int intField;
    private long timestampMicros;
    private boolean flagSet;
    private boolean enabled;
    private int count;

    static {
        // Registering in the static block makes DEFAULT_INSTANCE known before newBuilder or
        // dynamicMethod can use it.
        zpa.registerDefaultInstance(GeneratedSettings.class, DEFAULT_INSTANCE);
    }

    public static void setTimestampMicros(GeneratedSettings msg, long value) {
        msg.bitField0 |= 0x00000004;
        msg.timestampMicros = value;
    }
    
    public static void setFlag(GeneratedSettings msg, boolean value) {
        msg.bitField0 |= 0x00000002;
        msg.flagSet = value;
    }
    
    /**
     * 创建 GeneratedSettingsBuilder
     */
    public static GeneratedSettingsBuilder newBuilder() {
        return (GeneratedSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    /**
     * 获取默认实例
     */
    public static GeneratedSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static void setCount(GeneratedSettings msg, int value) {
        msg.bitField0 |= 0x00000010;
        msg.count = value;
    }
    
    public static void setEnabled(GeneratedSettings msg, boolean value) {
        msg.bitField0 |= 0x00000008;
        msg.enabled = value;
    }

    @Override
    public final Object dynamicMethod(int method,
                                        Object arg0, Object arg1) {
        // 方法代码减一后分派
        switch (method - 1) {
            case 3:
                return new GeneratedSettings();
            case 4:
                return new GeneratedSettingsBuilder(null);
            case 2: {
                Object[] objects = new Object[] {"", "", "", "", "", ""};
                return zpa.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Throwing null raises a NullPointerException for any code outside the handled
                // cases.
                throw null;
        }
    }
}
