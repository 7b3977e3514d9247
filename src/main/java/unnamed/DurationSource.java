/*
 * Defines a single method that reports a duration as a long value.
 */
package unnamed;

public interface DurationSource {
    long getDurationUs();
}
