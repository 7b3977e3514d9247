/*
 * Lets QuickActionFragmentViewModel, handed the fragment through setNavigator, reach the host
 * activity and announce item inserts and removals in the available and selected action lists.
 */
package pro.caldedex.androidapp.ui.action.qucik;

import android.app.Activity;

public interface QuickActionFragmentNavigator {

    Activity getActivityContext();

    void notifyActionAdapterRemoveData(int removePos, int itemCount);

    void notifyActionSelAdapterInsert(int addPos, int itemCount);

    void notifyActionSelAdapterRemoveData(int removePos, int itemCount);

    void notifyActionAdapterInsert(int addPos, int itemCount);
}
