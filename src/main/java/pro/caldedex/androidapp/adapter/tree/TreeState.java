package pro.caldedex.androidapp.adapter.tree;

/**
 * State of a visible tree row: its level plus its path of sibling indexes and whether it is open.
 * The same state as GroupTreeState, under the name the tree adapters use.
 */
public class TreeState extends GroupTreeState {
}
