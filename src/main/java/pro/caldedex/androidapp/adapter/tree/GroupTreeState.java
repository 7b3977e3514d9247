/*
 * Adds to LevelState a positions array and an expanded flag, each read and written through plain
 * getters and setters.
 */
package pro.caldedex.androidapp.adapter.tree;

import pro.caldedex.androidapp.adapter.tree.interfaces.IExpand;
import pro.caldedex.androidapp.adapter.tree.interfaces.IPositions;

public class GroupTreeState extends LevelState implements IPositions, IExpand{

    /**
     * Empty rather than null, so a read before any set still gets an array; the setter stores the
     * given array itself.
     */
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
