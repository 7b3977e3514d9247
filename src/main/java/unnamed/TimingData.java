/*
 * Plain mutable holder for five long timing values in public fields.
 */
package unnamed;

public final class TimingData
{

    public long elapsedTime;
    public long lapTime;
    public long offsetTime;
    public long startTime;
    public long stopTime;
}
