/*
 * Timestamped Record2 holder; hasUpdate defaults to false unless overridden.
 */
package unnamed;

public interface TimedSource {

    default boolean hasUpdate() {
        return false;
    }

    long getTimestamp();

    Record2 getRecord();

    void setRecord(Record2 data);
}
