/*
 * Single-method contract that takes a View and a ViewHolder and returns a ViewHolder.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    ViewHolder bind(View view, ViewHolder holder);
}
