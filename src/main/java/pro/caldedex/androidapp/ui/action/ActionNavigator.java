/*
 * Gives callers the action screen's Activity through getContext.
 */
package pro.caldedex.androidapp.ui.action;

import android.app.Activity;

public interface ActionNavigator {

    Activity getContext();
}
