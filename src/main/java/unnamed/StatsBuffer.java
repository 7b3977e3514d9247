/*
 * Mutable holder for four statistics values, set through setters or directly through the public
 * fields; only the elapsed time has a getter, so other values are read from the fields.
 */
package unnamed;

public class StatsBuffer {
    public int bufferCount;
    public long totalBytes;
    public int maxSize;
    /**
     * Stored and returned unchanged, with no unit conversion.
     */
    public long elapsedNanos;

    public void setBufferCount(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }
    
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
    
    public void setElapsedNanos(long elapsedNanos) {
        this.elapsedNanos = elapsedNanos;
    }
    
    public long getElapsedNanos() {
        return elapsedNanos;
    }
}
