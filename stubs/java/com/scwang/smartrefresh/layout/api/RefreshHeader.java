// Stand-in for SmartRefreshLayout 1.x (not served): the view shown above the content while it is
// pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
    /** While the finger pulls: percent is offset / height (1 = far enough to refresh). */
    void onPulling(float percent, int offset, int height, int maxDragHeight);

    /** When the finger let go short of refreshing, as the header goes back. */
    void onReleasing(float percent, int offset, int height, int maxDragHeight);
}
