package unnamed;

public final class ProtoMessage extends BaseMessage implements ResultProvider {
    private final static ProtoMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int ordinal,
                                      Object arg1,
                                      Object arg2) {
        switch (ordinal - 1) {
            default: {
                throw null;
            }

            case 0: {
                return (byte) 0x1;
            }

            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\0",
                        null);
            }

            case 3: {
                return new ProtoMessage();
            }

            case 4: {
                return new SettingsViewModel(null);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    static {
        final ProtoMessage message = new ProtoMessage();

        DEFAULT_INSTANCE = message;

        registerDefaultInstance(ProtoMessage.class,
                message);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

}
