package unnamed

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ActionBean

object ActionBeans {
    @JvmField val ACTION_NONE = ActionBean(-1, R.string.engine_action_cancel, R.string.engine_action_hint_cancel)
    /**
     * Each id is one less than the number in its resource names: id 0 uses engine_action_1, and id
     * 19 uses engine_action_20.
     */
    @JvmField val ACTION_0 = ActionBean(0, R.string.engine_action_1, R.string.engine_action_hint_1)
    @JvmField val ENGINE_ACTION_SECOND = ActionBean(1, R.string.engine_action_2, R.string.engine_action_hint_2)
    @JvmField val ACTION_2 = ActionBean(2, R.string.engine_action_3, R.string.engine_action_hint_3)
    @JvmField val ACTION_3 = ActionBean(3, R.string.engine_action_4, R.string.engine_action_hint_4)
    @JvmField val ACTION_4 = ActionBean(4, R.string.engine_action_5, R.string.engine_action_hint_5)
    /**
     * Ids jump from 4 to 7, and no bean here carries 5 or 6.
     */
    @JvmField val ACTION_7 = ActionBean(7, R.string.engine_action_8, R.string.engine_action_hint_8)
    @JvmField val ACTION_8 = ActionBean(8, R.string.engine_action_9, R.string.engine_action_hint_9)
    @JvmField val ACTION_9 = ActionBean(9, R.string.engine_action_10, R.string.engine_action_hint_10)
    @JvmField val ACTION_10 = ActionBean(10, R.string.engine_action_11, R.string.engine_action_hint_11)
    @JvmField val ACTION_11 = ActionBean(11, R.string.engine_action_12, R.string.engine_action_hint_12)
    // Unlike the others, this entry's first resource is a drawable
    @JvmField val ACTION_12 = ActionBean(12, R.drawable.engine_action_13, R.string.engine_action_hint_13)
    @JvmField val ACTION_13 = ActionBean(13, R.string.engine_action_14, R.string.engine_action_hint_14)
    @JvmField val ACTION_14 = ActionBean(14, R.string.engine_action_15, R.string.engine_action_hint_15)
    /**
     * Only this entry passes the fourth constructor argument, set to false.
     */
    @JvmField val ACTION_15 = ActionBean(15, R.string.engine_action_16, R.string.engine_action_hint_16, false)
    @JvmField val ACTION_16 = ActionBean(16, R.string.engine_action_17, R.string.engine_action_hint_17)
    @JvmField val ACTION_17 = ActionBean(17, R.string.engine_action_18, R.string.engine_action_hint_18)
    @JvmField val actionEighteen = ActionBean(18, R.string.engine_action_19, R.string.engine_action_hint_19)
    @JvmField val ACTION_ITEM_19 = ActionBean(19, R.string.engine_action_20, R.string.engine_action_hint_20)

    @JvmField val DEFAULT_INDEX = 8

    /**
     * Matches on id alone, so any bean sharing an id counts as present. An empty list always gives
     * false.
     */
    @JvmStatic
    fun containsId(
        paramsArray: List<Int>,
        actionBean: ActionBean
    ): Boolean {
       return paramsArray.contains(actionBean.id)
    }

    /**
     * Gives the same result as containsId.
     */
    @JvmStatic
    fun isIncluded(param: List<Int>, item: ActionBean): Boolean {
        return containsId(param, item)
    }
}
