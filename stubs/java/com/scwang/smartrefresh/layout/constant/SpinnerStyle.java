// Stand-in for SmartRefreshLayout 1.x (not served): how a header moves while the content is
// pulled. The stand-in layout always moves the header with the content (Translate).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
