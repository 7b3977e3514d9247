/*
 * Single-method callback that receives a quick note widget configuration activity.
 */
package unnamed;

import pro.caldedex.androidapp.widget.note.QuickNoteWidgetConfigActivity;

public interface WidgetConfigCallback {
    void onConfigure(QuickNoteWidgetConfigActivity activity);
}
