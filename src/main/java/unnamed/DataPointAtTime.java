/*
 * Mutable pair of a long timestamp and a float value, with equals and hashCode both built from the
 * two fields.
 */
package unnamed;

public final class DataPointAtTime {

    public long time;
    public float dataPoint;

    public DataPointAtTime(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }


    public final void setTime(long time) {
        this.time = time;
    }

    public final void setDataPoint(float dataPoint) {
        this.dataPoint = dataPoint;
    }

    public final long getTime() {
        return this.time;
    }

    public final float getDataPoint() {
        return this.dataPoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime that = (DataPointAtTime) other;
        if (this.time != that.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, matching
        // Float.hashCode so equal objects hash alike.
        return Float.compare(this.dataPoint, that.dataPoint) == 0;
    }

    @Override
    public int hashCode() {
        // Both fields are mutable, so changing one after storing the object in a hash set or map
        // changes its hash.
        return Long.hashCode(this.time) * 31 + Float.hashCode(this.dataPoint);
    }

    @Override
    public String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}
