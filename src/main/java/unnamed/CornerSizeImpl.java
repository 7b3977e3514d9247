/*
 * Percentage-based corner size that stores a percent in [0, 100] and converts it to pixels as that
 * fraction of the size unpacked by PackedSizes.toSize, ignoring the density argument. Equality and
 * hashing go only by the stored percent.
 */
package unnamed;

public final class CornerSizeImpl implements CornerSize {

    public final float size;

    public CornerSizeImpl(float size) {
        this.size = size;
        //Check if percent is within range.
        if (size < 0f || size > 100f) {
            throw new IllegalArgumentException(
                    "The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float toPx(long size, Bounds density) {
        // For example, a stored 25 percent applied to a size of 200 from toSize gives 50.
        return PackedSizes.toSize(size) * (this.size / 100f);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CornerSizeImpl)) {
            return false;
        }

        CornerSizeImpl otherCornerSize = (CornerSizeImpl) obj;
        return Float.compare(size, otherCornerSize.size) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.size + "%)";
    }
}
