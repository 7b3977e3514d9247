/*
 * Small contract for a popup that shows, dismisses and exposes its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    ListView getListView();
    void show();
    void dismiss();
    boolean isShowing();
}
