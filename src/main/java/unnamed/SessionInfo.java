/*
 * Protobuf-lite message that holds a timestamp and a GoodsInquiryPackage source, each with a
 * presence bit in bitField0_. The static setters write the fields and bits directly. Builders come
 * from the shared default instance, and dynamicMethod answers the runtime's requests by ordinal.
 */
package unnamed;

public final class SessionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * The static block registers this instance so the runtime can look it up by class.
     */
    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    private int bitField0_;
    private long timestamp_;
    private GoodsInquiryPackage source_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }

    public static void setSource(SessionInfo sessionInfo, GoodsInquiryPackage goodsInquiryPackage) {
        GoodsInquiryPackage goodsInquiryPackage2 = goodsInquiryPackage;
        // getClass() throws NullPointerException on a null source before any field changes.
        goodsInquiryPackage2.getClass();
        sessionInfo.source_ = goodsInquiryPackage2;
        // Bit 1 marks source as set and setTimestamp uses bit 2, so a value of 3 means both are
        // present.
        sessionInfo.bitField0_ |= 1;
    }

    public static void setTimestamp(SessionInfo sessionInfo, long timestamp) {
        sessionInfo.bitField0_ |= 2;
        sessionInfo.timestamp_ = timestamp;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Shifts to a zero-based ordinal: for example, 4 gives 3, which creates a new SessionInfo,
        // and 1 gives 0, which reports initialized as 1.
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            return new SessionInfo();
        }
        if (ordinal == 4) {
            return new LoginLoginPackage2(null);
        }
        if (ordinal != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

    public static LoginLoginPackage2 newBuilder() {
        return (LoginLoginPackage2) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
