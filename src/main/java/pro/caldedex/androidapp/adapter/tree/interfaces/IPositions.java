package pro.caldedex.androidapp.adapter.tree.interfaces;

/**
 * A row's path in the tree: one sibling index per level, from the top list down.
 */
public interface IPositions {
    void setPositions(int[] positions);

    int[] getPositions();
}
