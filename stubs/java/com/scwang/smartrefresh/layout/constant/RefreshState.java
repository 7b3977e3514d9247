// Stand-in for SmartRefreshLayout 1.x (not served): the states a refresh layout passes through,
// told to its header through onStateChanged.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
