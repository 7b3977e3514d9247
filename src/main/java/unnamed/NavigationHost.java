/*
 * Callbacks a host supplies for navigation, messages, error dialogs, its activity and event
 * logging.
 */
package unnamed;

import android.app.Activity;

public interface NavigationHost {
    void navigateTo(String route);
    void showMessage(String msg);
    void showErrorDialog();
    Activity getContext();
    void logEvent(String type, int id);
}
