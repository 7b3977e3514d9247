/*
 * Holds fixed chromaticity points and a three-value white array as shared constants, reached
 * directly or through the single INSTANCE whose getters return the same static objects.
 */
package unnamed;

public final class WhitePoints {
    /**
     * The getters read static fields, so INSTANCE carries no state of its own.
     */
    public static final WhitePoints INSTANCE = new WhitePoints();
    
    public final static ChromaticityPoint POINT_1 = new ChromaticityPoint(0.44757f, 0.40745f);
    public final static ChromaticityPoint POINT_2 = new ChromaticityPoint(0.34842f, 0.35161f);
    public final static ChromaticityPoint POINT_3 = new ChromaticityPoint(0.31006f, 0.31616f);
    /**
     * The public array can be changed in place, and that change is visible to every reader,
     * including getWhiteRgb callers.
     */
    public final static float[] WHITE_RGB = new float[] {0.964212f, 1.0f, 0.825188f};
    public final static ChromaticityPoint POINT_4 = new ChromaticityPoint(0.34567f, 0.35850f);
    public final static ChromaticityPoint POINT_5 = new ChromaticityPoint(0.33242f, 0.34743f);
    public final static ChromaticityPoint POINT_6 = new ChromaticityPoint(0.32168f, 0.33767f);
    public final static ChromaticityPoint POINT_7 = new ChromaticityPoint(0.31271f, 0.32902f);
    public final static ChromaticityPoint POINT_8 = new ChromaticityPoint(0.29902f, 0.31485f);
    public final static ChromaticityPoint POINT_9 = new ChromaticityPoint(0.33333f, 0.33333f);

    /**
     * Only points 3, 4, 6 and 7 have getters; the rest are read as fields.
     */
    public final ChromaticityPoint getPoint7() {
        return POINT_7;
    }

    public final ChromaticityPoint getPoint6() {
        return POINT_6;
    }

    public final float[] getWhiteRgb() {
        return WHITE_RGB;
    }

    public final ChromaticityPoint getPoint4() {
        return POINT_4;
    }

    public final ChromaticityPoint getPoint3() {
        return POINT_3;
    }
}
