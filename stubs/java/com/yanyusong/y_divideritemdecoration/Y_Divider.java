// Stand-in for Y_DividerItemDecoration (not served): the left, right and bottom lines of one item.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    final Y_SideLine leftSideLine;
    final Y_SideLine rightSideLine;
    final Y_SideLine bottomSideLine;

    public Y_Divider(Y_SideLine leftSideLine, Y_SideLine rightSideLine, Y_SideLine bottomSideLine) {
        this.leftSideLine = leftSideLine;
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }
}
