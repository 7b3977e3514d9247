// Stand-in for SmartRefreshLayout 1.x (not served): makes the footer of layouts not given one.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
