/*
 * Abstract record of a time, page view and details; create returns a TimedRecord subclass
 * instance, so callers work only through these getters.
 */
package unnamed;

public abstract class TimedRecordFactory {

    public static TimedRecordFactory create(
            long time,
            PageView pages,
            RecordDetails details
    ) {
        return new TimedRecord(
                time, pages, details
        );
    }

    public abstract PageView getPages();

    public abstract long getTime();

    public abstract RecordDetails getDetails();

}
