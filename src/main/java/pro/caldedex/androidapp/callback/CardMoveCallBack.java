/*
 * Every method has an empty default, so an implementation overrides only the actions it handles.
 */
package pro.caldedex.androidapp.callback;

import com.caldedex.data.entity.GroupBean;

public interface CardMoveCallBack {

    default void onDismiss() {
    }

    default void move(GroupBean info) {
    }

    default void createAndMoveGroup(String group) {
    }

}
