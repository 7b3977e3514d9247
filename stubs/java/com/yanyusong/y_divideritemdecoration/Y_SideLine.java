// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), not served here:
// one side line of an item: whether it is drawn, its colour, width and the insets at its two ends
// (all in dp).
package com.yanyusong.y_divideritemdecoration;

public class Y_SideLine {
    final boolean isHave;
    final int color;
    final float widthDp;
    final float startPaddingDp;
    final float endPaddingDp;

    public Y_SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.isHave = isHave;
        this.color = color;
        this.widthDp = widthDp;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }
}
