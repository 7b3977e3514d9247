/*
 * Calls the view model makes back into its screen to open the edit popup, reach the activity, and
 * tell the list adapter about edits.
 */
package pro.caldedex.androidapp.ui.action.custom;

import android.app.Activity;

import com.caldedex.data.entity.CustomUrlAction;

public interface CustomActionFragmentNavigator {

    void showCreateCard(CustomUrlAction urlAction, int postion);

    Activity getActivityContext();

    void notifyAdapterRemoveData(int index, int size);

    void notifyAdapterInsertData(int index, int size);

    void notifyAdapterItemChange(int index);

}
