/*
 * Declares a callback that receives a start and an end date as long values.
 */
package unnamed;

public interface RangeListener {
    void onRangeChanged(long startDate, long endDate);
}
