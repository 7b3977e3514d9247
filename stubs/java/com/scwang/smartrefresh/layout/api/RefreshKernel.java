// Stand-in for SmartRefreshLayout 1.x (not served): the handle a header gets on the layout that
// holds it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
