package pro.caldedex.androidapp.adapter.tree;

/**
 * State of one visible row: its depth, the depth it takes while being dragged, and whether it is
 * selected.
 */
public class LevelState {

    private int mLevel = 0;
    private int mDragLevel = -1;
    private boolean mSelected = false;

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public void setDragLevel(int dragLevel) {
        mDragLevel = dragLevel;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
