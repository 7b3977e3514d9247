/*
 * DurationSource that reports wall-clock milliseconds from System.currentTimeMillis.
 */
package unnamed;

public class SystemClock2 implements DurationSource {
    @Override
    public long getTimeMillis() {
        return System.currentTimeMillis();
    }
}
