/*
 * Assembles a fixed, ordered list of action beans and adjusts each entry's enabled, selected, icon
 * and name state from three boolean inputs. The three companion beans are shared objects that
 * buildActions changes in place, so their setter state carries over between calls.
 */
package unnamed

import java.util.ArrayList
import pro.caldedex.androidapp.data.ActionBean

class ActionBeans {
    companion object {
        @JvmField
        val DEFAULT_INDEX: ActionBean = ActionBean(
            17,
            2131755319,
            2131952451
        )
        @JvmField
        val ACTION_NAME: ActionBean = ActionBean(
            18,
            2131755556,
            2131951735
        )
        @JvmField
        val ACTION_WEB_PAGE: ActionBean = ActionBean(
            19,
            2131755405,
            2131951765
        )
    }

    /**
     * Builds the action list in menu order. [wide] sets the selection of one entry,
     * [isSpecial] disables some entries and swaps the icon and name of another,
     * [isYearOnly] picks the alternate icon and name of [ACTION_NAME].
     */
    fun buildActions(wide: Boolean, isSpecial: Boolean, isYearOnly: Boolean): List<ActionBean> {
        prepare()
        // The list holds the same objects, not copies, because also returns its receiver after the
        // setters run.
        val result = ArrayList<ActionBean>()

        result.add(FIRST_ACTION)
        result.add(SECOND_ACTION.also {
            it.setEnable(false)
        })
        result.add(THIRD_ACTION.also {
            it.setEnable(false)
        })
        result.add(FOURTH_ACTION)
        result.add(FIFTH_ACTION.also {
            it.setEnable(false)
        })
        result.add(SIXTH_ACTION.also {
            it.setEnable(false)
        })
        result.add(SEVENTH_ACTION.also {
            it.setEnable(false)
        })
        result.add(EIGHTH_ACTION)
        result.add(NINTH_ACTION)
        result.add(TENTH_ACTION.also {
            if (isSpecial) {
                it.setEnable(false)
            }
        })
        result.add(ELEVENTH_ACTION.also {
            it.setSelect(wide)
        })
        result.add(TWELFTH_ACTION)
        result.add(THIRTEENTH_ACTION.also {
            if (isSpecial) {
                it.setRes(2131755008)
                it.setName(2131951754)
            }
        })
        result.add(DEFAULT_INDEX)
        result.add(FIFTEENTH_ACTION.also {
            it.setEnable(false)
        })
        // Every call rewrites all three values. For example, isSpecial true and isYearOnly false
        // gives a disabled entry with res 2131755557 and name 2131951735.
        result.add(ACTION_NAME.also {
            it.setEnable(!isSpecial)
            it.setRes(if (isYearOnly) 2131755556 else 2131755557)
            it.setName(if (isYearOnly) 2131951736 else 2131951735)
        })
        result.add(ACTION_WEB_PAGE.also {
            it.setEnable(false)
        })

        return result
    }
}
