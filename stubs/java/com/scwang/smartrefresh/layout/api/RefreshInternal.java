// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served
// here (the served 2.x kernel is built against the pre-AndroidX support library): what a header
// or footer gives the layout, its view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();
}
