/*
 * Assembles a fixed-order list of action beans, calling initActions first and then setting enable,
 * select, res and name on some beans before adding them. The read flag sets the read action's
 * selection. The locked flag disables the lockable action and ACTION_18, and swaps the lock
 * switch's res and name. The bookmark flag picks ACTION_18's res and name. ACTION_17 to ACTION_19
 * live in the companion object, so every instance and call mutates and returns the same three
 * beans.
 */
package unnamed

import java.util.ArrayList
import pro.caldedex.androidapp.data.ActionBean

// Builds the list of action beans, enabling or selecting entries according to the flags given.
class ActionBeans {
    fun buildActions(
        read: Boolean,
        locked: Boolean,
        bookmark: Boolean
    ): MutableList<ActionBean> {
        initActions()
        ArrayList<ActionBean>().apply {
            add(mDefaultLabel)
            mActionLabel.isEnable = false
            add(mActionLabel)
            ACTION_181.isEnable = false
            add(ACTION_181)
            mMoreActionLabel.isEnable = false
            add(mMoreActionLabel)
            mActionLocked.isEnable = false
            add(mActionLocked)
            mDisabledAction.isEnable = false
            add(mDisabledAction)
            mInactiveAction.isEnable = false
            add(mInactiveAction)
            add(mFixedAction)
            add(mConstantAction)
            if (locked) {
                mLockableAction.isEnable = false
            }
            add(mLockableAction)
            mReadAction.isSelect = read
            add(mReadAction)
            add(mExtraAction)
            // A locked entry swaps this action's icon and label
            if (locked) {
                mLockSwitchAction.res = 2131755008
                mLockSwitchAction.name = 2131951754
            }
            add(mLockSwitchAction)
            add(mSecondaryAction)
            ACTION_17.isEnable = false
            add(ACTION_17)
            // Enabled only when not locked; for example, locked=false and bookmark=true give
            // isEnable true, res 2131755556 and name 2131951736.
            ACTION_18.isEnable = !locked
            ACTION_18.res = if (bookmark)
                2131755556
            else
                2131755557
            ACTION_18.name = if (bookmark)
                2131951736
            else
                2131951735
            add(ACTION_18)
            ACTION_19.isEnable = false
            add(ACTION_19)
            // Returns from buildActions with the list itself, so the caller gets the beans in
            // insertion order.
            return this
        }
    }

    companion object {
        val ACTION_17 =
            ActionBean(17, 2131755319, 2131952451)
        val ACTION_18 =
            ActionBean(18, 2131755556, 2131951735)
        val ACTION_19 = ActionBean(19, 2131755405, 2131951765)
    }
}
