/*
 * Callback that is handed a QuickActionFragment when a change is reported.
 */
package unnamed;

public interface QuickActionChangeListener {
    void onChange(QuickActionFragment quickActionFragment);
}
