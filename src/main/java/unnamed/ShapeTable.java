package unnamed;

/**
 * Holds one shared instance and a fixed set of shape constants that are built once, when the class
 * is initialized, so every read returns the same objects.
 */
public final class ShapeTable {
    /**
     * Static initializers run in textual order, so this instance is constructed while the shape
     * fields below are still null.
     */
    public static final ShapeTable INSTANCE = new ShapeTable();
    public static final CornerShape SHAPE_28;
    public static final CornerShape SHAPE_28_28_0_0;
    public static final CornerShape SHAPE_4;
    public static final CornerShape SHAPE_4_4_0_0;
    public static final CornerShape SHAPE_DEFAULT;
    public static final CornerShape SHAPE_16;
    public static final CornerShape SHAPE_0_16_16_0;
    public static final CornerShape SHAPE_16_16_0_0;
    public static final CornerShape SHAPE_12;
    public static final BasicShape PLAIN_SHAPE;
    public static final CornerShape SHAPE_8;

    /**
     * Only five constants have getters; the rest are read through the static fields.
     */
    public final CornerShape getShape8() {
        return SHAPE_8;
    }

    public final CornerShape getShape16_16_0_0() {
        return SHAPE_16_16_0_0;
    }

    public final CornerShape getShape16() {
        return SHAPE_16;
    }

    public final CornerShape getShape4_4_0_0() {
        return SHAPE_4_4_0_0;
    }

    public final CornerShape getShape4() {
        return SHAPE_4;
    }

    /**
     * Each static final field must be assigned exactly once here.
     */
    static
    {
        float width = (float)28.0;
        SHAPE_28 = CornerShapes.uniform(Dimension.of(width));

        // The four ofCorners arguments follow the order of the digits in each field name, for
        // example 28, 28, 0, 0 for SHAPE_28_28_0_0.
        float firstCorner = Dimension.of(width);
        float secondCorner = Dimension.of(width);
        float zero = (float)0.0;
        SHAPE_28_28_0_0 = CornerShapes.ofCorners(firstCorner, secondCorner, Dimension.of(zero), Dimension.of(zero));

        float small = (float)4.0;
        SHAPE_4 = CornerShapes.uniform(Dimension.of(small));
        SHAPE_4_4_0_0 = CornerShapes.ofCorners(Dimension.of(small), Dimension.of(small), Dimension.of(zero), Dimension.of(zero));

        // Gets its size from CornerShapes.standard() rather than from an explicit value.
        SHAPE_DEFAULT = CornerShapes.standard();

        float medium = (float)16.0;
        SHAPE_16 = CornerShapes.uniform(Dimension.of(medium));
        SHAPE_0_16_16_0 = CornerShapes.ofCorners(Dimension.of(zero), Dimension.of(medium), Dimension.of(medium), Dimension.of(zero));
        SHAPE_16_16_0_0 = CornerShapes.ofCorners(Dimension.of(medium), Dimension.of(medium), Dimension.of(zero), Dimension.of(zero));

        SHAPE_12 = CornerShapes.uniform(Dimension.of((float)12.0));

        // The only constant that is a BasicShape rather than a CornerShape.
        PLAIN_SHAPE = BasicShapes.plain();

        SHAPE_8 = CornerShapes.uniform(Dimension.of((float)8.0));
    }
}
