/*
 * Clock reading System.nanoTime, meaningful for elapsed time, not wall-clock dates.
 */
package unnamed;

/**
 * Nanosecond clock.
 */
public final class NanoClock implements Clock {

  public static final NanoClock INSTANCE = new NanoClock();

  @Override
  public long now() {
    return System.nanoTime();
  }
}
