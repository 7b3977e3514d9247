/*
 * Builds a fixed-order list of seventeen action beans, setting enable, select, icon and name
 * values on shared instances from the caller's four booleans.
 */
package unnamed

import pro.caldedex.androidapp.data.ActionBean

class ActionBeans {
    // Builds the action list; the shared action instances are updated in place, not copied.
    fun actionList(disableActions: Boolean, selected: Boolean, alternate: Boolean, toggled: Boolean): List<ActionBean> {
        // Called before any of the action fields below is read.
        initActions()
        val arrayList = ArrayList<ActionBean>()
        arrayList.add(leadAction)
        // The three lockable actions all follow disableActions, so passing true switches each of
        // them off.
        firstLockableAction.enable = !disableActions
        arrayList.add(firstLockableAction)
        secondLockableAction.enable = !disableActions
        arrayList.add(secondLockableAction)
        firstDisabledAction.enable = false
        arrayList.add(firstDisabledAction)
        secondDisabledAction.enable = false
        arrayList.add(secondDisabledAction)
        thirdDisabledAction.enable = false
        arrayList.add(thirdDisabledAction)
        thirdLockableAction.enable = !disableActions
        arrayList.add(thirdLockableAction)
        arrayList.add(firstPlainAction)
        arrayList.add(secondPlainAction)
        // With alternate false, this action's enable flag keeps whatever value it already held.
        if (alternate) {
            alternateDisabledAction.enable = false
        }
        arrayList.add(alternateDisabledAction)
        selectableAction.select = selected
        arrayList.add(selectableAction)
        arrayList.add(thirdPlainAction)
        // Only the alternate case replaces this action's icon and name; otherwise the current
        // values stay.
        if (alternate) {
            alternateIconAction.res = 2131755008
            alternateIconAction.name = 2131951754
        }
        arrayList.add(alternateIconAction)
        arrayList.add(fourthPlainAction)
        ACTION_17.enable = true
        arrayList.add(ACTION_17)
        // Enabled only outside alternate mode, while toggled picks which icon and name pair it
        // shows.
        ACTION_18.enable = !alternate
        ACTION_18.res = if (toggled) 2131755556 else 2131755557
        ACTION_18.name = if (toggled) 2131951736 else 2131951735
        arrayList.add(ACTION_18)
        ACTION_19.enable = true
        arrayList.add(ACTION_19)
        return arrayList
    }

    companion object {
        /**
         * These companion fields are single instances shared by every caller, so values set in
         * actionList carry over between calls.
         */
        @JvmField
        val ACTION_17 = ActionBean(17, 2131755319, 2131952451)

        @JvmField
        val ACTION_18 = ActionBean(18, 2131755556, 2131951735)

        @JvmField
        val ACTION_19 = ActionBean(19, 2131755405, 2131951765)
    }

}
