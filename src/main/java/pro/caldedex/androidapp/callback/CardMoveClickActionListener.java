/*
 * onClick defaults to a no-op, while onCreate and onCancel must be implemented.
 */
package pro.caldedex.androidapp.callback;

import com.caldedex.data.entity.GroupBean;

public interface CardMoveClickActionListener {

    default void onClick(GroupBean data) {

    }

    void onCreate(String group);

    void onCancel();
}
