/*
 * Declares one method that turns bounds, a callback and a base into a delay.
 */
package unnamed;

public interface DelayPolicy {
   long computeDelay(Bounds bounds, ResultCallback3 callback, long base);
}
