/*
 * A PageRange whose width, height and enabled flag are fixed when it is constructed. The
 * overridden getters return them unchanged.
 */
package unnamed;

public class LayoutSpec extends PageRange {

    public final int width;

    public final int height;

    public final boolean enabled;

    /**
     * No range check is made, so zero or negative sizes are kept as given.
     */
    public LayoutSpec(int aWidth,
            int aHeight, boolean aEnabled) {
        width = aWidth;
        height = aHeight;
        enabled = aEnabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
