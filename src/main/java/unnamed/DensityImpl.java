/*
 * Immutable pair of density and font scale exposed through Bounds, with equality and hashing based
 * on both floats.
 */
package unnamed;

public final class DensityImpl implements Bounds {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale){
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    /**
     * Returns fontScale, not density, under the getDensityValue name.
     */
    @Override
    public float getDensityValue() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DensityImpl)) {
                return false;
            }
            DensityImpl DensityImpl2 = (DensityImpl) obj;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
            // ==, which keeps equals consistent with the Float.hashCode values used below.
            if (Float.compare(density, DensityImpl2.density) != 0) {
                return false;
            }
            return Float.compare(fontScale, DensityImpl2.fontScale) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ')';
    }
}
