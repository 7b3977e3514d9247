/*
 * Single-method callback that is handed a state object on each change.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChange(com.bugsnag.android.n state);
}
