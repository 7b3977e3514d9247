/*
 * Immutable media-info entry holding a capture frame rate and a temporal layer count, with
 * value-based equality, a hash built from both fields, and a readable text form.
 */
package unnamed;

public final class SvcStreamParams implements MediaInfo.Entry {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SvcStreamParams(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // The exact class check acts like instanceof here because the class is final.
            if (SvcStreamParams.class == cls) {
                SvcStreamParams other = (SvcStreamParams) o;
                if (this.captureFrameRate != other.captureFrameRate || this.svcTemporalLayerCount != other.svcTemporalLayerCount) {
                    return false;
                }
                return result;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash seeds with 17*31 = 527, adds the rate's int bits b, multiplies by 31, then adds the
        // count: for count 2 it is (527 + b)*31 + 2.
        return (((17 * 31) + FloatUtil.floatToIntBits(this.captureFrameRate)) * 31) + this.svcTemporalLayerCount;
    }

    @Override
    public String toString() {
        // The text begins with the fixed tag smta, then both fields.
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
}
