/*
 * Assembles an ordered menu of ActionBean entries. It calls initActions() first, then adjusts each
 * entry's enabled flag, selection, icon resource or label before appending it. The companion beans
 * are single shared objects, so any state set on them here stays on them after the call returns.
 */
package unnamed

import pro.caldedex.androidapp.data.ActionBean

class ActionBeans {

    /**
     * The flags change only the state of entries, never which entries appear or in what order, so
     * the result always holds the same 17 entries.
     */
    fun buildActionList(ignoreEngine: Boolean, ignoreCensor: Boolean, ignoreClear: Boolean, removeAd: Boolean): List<ActionBean> {
        initActions()
        val actionList = ArrayList<ActionBean>()
        actionList.add(leadingAction)
        if (ignoreEngine) {
            engineAction.setEnable(false)
        }
        actionList.add(engineAction)
        if (ignoreEngine) {
            secondEngineAction.setEnable(false)
        }
        actionList.add(secondEngineAction)
        actionList.add(commonAction)
        disabledAction.setEnable(false)
        actionList.add(disabledAction)
        secondDisabledAction.setEnable(false)
        actionList.add(secondDisabledAction)
        thirdDisabledAction.setEnable(false)
        actionList.add(thirdDisabledAction)
        actionList.add(middleAction)
        actionList.add(secondMiddleAction)
        if (ignoreClear) {
            clearAction.setEnable(false)
        }
        actionList.add(clearAction)
        // Selection is set on every call and copies ignoreCensor directly, unlike the enable flags
        // above, which are only ever switched off here.
        selectableAction.setSelect(ignoreCensor)
        actionList.add(selectableAction)
        actionList.add(afterSelectableAction)
        if (ignoreClear) {
            // When ignoreClear is false, the icon and label are left untouched here.
            clearReplaceableAction.setRes(2131755008)
            clearReplaceableAction.setName(2131951754)
        }
        actionList.add(clearReplaceableAction)
        actionList.add(trailingAction)
        disabledTrailingAction.setEnable(false)
        actionList.add(disabledTrailingAction)
        // Icon and label depend on removeAd; the entry is only usable when ignoreClear is off
        switchableAction.setEnable(!ignoreClear)
        // For example, removeAd true gives icon 2131755556 and label 2131951736, the same icon
        // disabledTrailingAction was created with.
        switchableAction.setRes(if (removeAd) 2131755556 else 2131755557)
        switchableAction.setName(if (removeAd) 2131951736 else 2131951735)
        actionList.add(switchableAction)
        lastDisabledAction.setEnable(false)
        actionList.add(lastDisabledAction)
        return actionList
    }

    companion object {
        @JvmField
        val trailingAction = ActionBean(17, 2131755319, 2131952451)

        @JvmField
        val disabledTrailingAction = ActionBean(18, 2131755556, 2131951735)

        @JvmField
        val switchableAction = ActionBean(19, 2131755405, 2131951765)
    }

}
