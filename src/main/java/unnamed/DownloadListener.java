/*
 * Callbacks a download screen implements: look up an item by direction, toggle enabled state and
 * progress, and show a query's result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface DownloadListener {
    boolean hasItem(int direction);

    void setEnabled(boolean enabled);

    void setProgressVisible(boolean visible);

    void showResult(String query, Function2 callback);
}
