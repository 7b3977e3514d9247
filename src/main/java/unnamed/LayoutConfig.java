/*
 * Holds a fixed set of named layout values: a name, float sizes, margins and weight, and int
 * gravity, padding, flags and order, all set once at construction.
 */
package unnamed;

public final class LayoutConfig {
    public final String name;
    public final float maxWidth;
    public final float maxHeight;
    public final int   gravity;
    public final int   padding;
    public final float marginLeft;
    public final float marginTop;
    public final int   flags;
    public final float weight;
    public final int   order;

    // Values that are not given are set to the lowest float or int value.
    public LayoutConfig(final String name) {
        // Delegates to the full constructor with only name set; -Float.MAX_VALUE is the most
        // negative finite float, not negative infinity.
        this(name, -Float.MAX_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Copies each argument into its field as given, with no range checks.
     */
    public LayoutConfig(final String name, final float maxWidth, final float maxHeight, final int gravity, final int padding, final float marginLeft, final float marginTop, final int flags, final float weight, final int order) {
        this.name = name;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.gravity = gravity;
        this.padding = padding;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.flags = flags;
        this.weight = weight;
        this.order = order;
    }
}
