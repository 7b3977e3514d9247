// Stands in for com.lxj.xpopup.widget.SmartDragLayout (XPopup, not served): only its drag listener
// type, which the project's card-stack drag listeners implement.
package com.lxj.xpopup.widget;

public class SmartDragLayout {
    private SmartDragLayout() {
    }

    public interface OnCloseListener {
        void onClose();

        void onDrag(int value, float percent, boolean isScrollUp);

        void onOpen();
    }
}
