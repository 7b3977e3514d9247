/*
 * Callback that TagUpdateFragment implements to animate removing a selected-tag row.
 */
package pro.caldedex.androidapp.ui.home.fragment.update;

public interface TagUpdateNavigator {
    void notifyAdapterRemoveData(int position, int size);
}
