// Stand-in for SmartRefreshLayout 1.x (not served): makes the header of layouts not given one.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
