package pro.caldedex.androidapp.adapter.tree;

import pro.caldedex.androidapp.adapter.tree.interfaces.IExpand;
import pro.caldedex.androidapp.adapter.tree.interfaces.IPositions;

/**
 * State of a visible tree row: its level plus its path of sibling indexes and whether it is open.
 */
public class TreeState extends LevelState implements IPositions, IExpand {

    private int[] mPositions = new int[0];
    private boolean mExpand = false;

    @Override
    public void setPositions(int[] positions) {
        mPositions = positions;
    }

    @Override
    public int[] getPositions() {
        return mPositions;
    }

    @Override
    public void setExpand(boolean expand) {
        mExpand = expand;
    }

    @Override
    public boolean isExpand() {
        return mExpand;
    }
}
