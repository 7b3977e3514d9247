// Stand-in for Y_DividerItemDecoration (not served): builds a Y_Divider side by side; sides not
// set have no line.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {
    private Y_SideLine left;
    private Y_SideLine right;
    private Y_SideLine bottom;

    public Y_DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        left = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        right = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        bottom = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    /** Kotlin callers pass whole dp insets. */
    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, int startPaddingDp, int endPaddingDp) {
        return setBottomSideLine(isHave, color, widthDp, (float) startPaddingDp, (float) endPaddingDp);
    }

    public Y_Divider create() {
        Y_SideLine none = new Y_SideLine(false, 0, 0f, 0f, 0f);
        return new Y_Divider(left != null ? left : none,
                right != null ? right : none, bottom != null ? bottom : none);
    }
}
