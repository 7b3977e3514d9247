/*
 * Callback for range changes, insertions, removals and moves; changes carry an extra object.
 */
package unnamed;

public interface RangeListener2 {
    void onRangeChanged(int range1, int range2, Object obj);

    void onRangeInserted(int range1, int range2);

    void onRangeRemoved(int range1, int range2);

    void onRangeMoved(int range1, int range2);
}
