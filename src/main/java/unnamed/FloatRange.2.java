/*
 * Immutable closed float range whose start and end are both included, with its bounds returned
 * boxed through the ClosedFloatRange interface.
 */
package unnamed;

public final class FloatRange implements ClosedFloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    // All empty ranges are treated as equal
    @Override
    public boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // Bounds are compared only when at least one side is non-empty; if both are empty, the
            // comparison is skipped and the method returns true.
            if (!this.isEmpty() || !((FloatRange)other).isEmpty()) {
                float start = this.start;
                FloatRange range = (FloatRange)other;
                if (start != range.start || this.endInclusive != range.endInclusive) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, so ranges that equals treats as equal also share a hash.
        return this.isEmpty() ? -1 : 31 * Float.hashCode(this.start) + Float.hashCode(this.endInclusive);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public boolean isEmpty() {
        // The negated comparison also makes a NaN bound count as empty, so 2..1 and NaN..1 are
        // both empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public Float getStart() {
        return this.start;
    }

    @Override
    public Float getEndInclusive() {
        return this.endInclusive;
    }
}
