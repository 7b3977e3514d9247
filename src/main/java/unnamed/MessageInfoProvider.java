/*
 * A shared singleton that handles only BaseMessage subclasses. isSupported reports whether a class
 * is one of them, and messageInfoFor gets its info from the class's default instance.
 */
package unnamed;

public final class MessageInfoProvider implements ServiceLocator4 {
    public static final MessageInfoProvider INSTANCE = new MessageInfoProvider();

    public static MessageInfoProvider getInstance() {
        return INSTANCE;
    }

    @Override // unnamed.ServiceLocator4
    public final boolean isSupported(Class cls) {
        return BaseMessage.class.isAssignableFrom(cls);
    }

    @Override // unnamed.ServiceLocator4
    public final MessageFactoryHolder messageInfoFor(Class cls) {
        if (BaseMessage.class.isAssignableFrom(cls)) {
            try {
                // Any exception from the lookup or newMessageInfo is rethrown wrapped, with the
                // class name.
                return (MessageFactoryHolder) BaseMessage.getDefaultInstance(cls.asSubclass(BaseMessage.class)).newMessageInfo(3, null, null);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        }
        // Reached exactly when isSupported would return false for the class.
        throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
    }
}
