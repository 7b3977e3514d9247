/*
 * Holds a small lite protocol-buffer style message with a title string, two flags and a count, and
 * records which fields were set in one bit field. A static helper writes the title into a given
 * instance, and the getters read the fields back. dynamicMethod answers the runtime's numbered
 * requests for a schema, a fresh instance, a builder or the shared default.
 */
package unnamed;

public final class ArticleOutlineMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final ArticleOutlineMessage DEFAULT_INSTANCE = new ArticleOutlineMessage();
    /**
     * Presence bits are 0x1 for title, 0x2 for link, 0x4 for badge and 0x8 for count.
     */
    private int bitField0;
    private boolean link_;
    private boolean badge_;
    private int count_;
    private String title_ = "";

    static {
        LiteMessage.registerDefaultInstance(ArticleOutlineMessage.class, DEFAULT_INSTANCE);
    }

    public static void setTitle(ArticleOutlineMessage message, String value) {
        // Throws NullPointerException on a null title before the bit or field changes.
        value.getClass();
        message.bitField0 |= 0x00000001;
        message.title_ = value;
    }

    public static ArticleOutlineMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getLink() {
        return link_;
    }

    public final boolean getBadge() {
        return badge_;
    }

    public final boolean hasLink() {
        return (bitField0 & 0x00000002) != 0;
    }

    public final boolean hasBadge() {
        return (bitField0 & 0x00000004) != 0;
    }

    public final boolean hasCount() {
        return (bitField0 & 0x00000008) != 0;
    }

    public final String getTitle() {
        return title_;
    }

    public final int getCount() {
        return count_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one, so method 4 yields a new instance, and method 2 falls to
        // default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ArticleOutlineMessage();
            case 4:
                return new ArticleOutlineMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
