/*
 * Scores every rectangle with one fixed number, and compares and hashes by that number so equal
 * constants count as the same scorer.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class LayoutBounds implements RectScorer {
    public final float value;

    public LayoutBounds(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayoutBounds)) {
            return false;
        }

        LayoutBounds that = (LayoutBounds) o;
        // Float == means two distinct instances holding NaN are never equal.
        return value == that.value;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                value
        });
    }

    @Override
    public float score(RectF rect) {
        return value;
    }
}
