package unnamed;

public abstract class BannerText {
    /**
     * HEADER must stay declared above BANNER, because static fields initialize in textual order.
     */
    public static final String HEADER = ImageUrlUtils.build("H", 10);
    // BANNER is still null while its own initializer runs
    public static final String BANNER = HEADER + "\n" + BannerText.BANNER;

    public static final String getHeader() {
        return HEADER;
    }

    public static final String getFooter() {
        return BANNER;
    }
}
