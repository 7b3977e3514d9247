/*
 * Pairs an OverlayAction with a fixed width and height, which are only stored and returned.
 */
package unnamed;

public class OverlayState {

    public final OverlayAction delegate;

    public final int width;

    public final int height;

    public OverlayState(
            OverlayAction delegate,
            int width,
            int height) {
        this.delegate = delegate;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Only forwards to the delegate; width and height play no part here.
     */
    public void apply() {
        delegate.apply();
    }
}
