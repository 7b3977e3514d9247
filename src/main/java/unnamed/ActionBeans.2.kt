/*
 * Declares three shared ActionBean constants and a method that calls reset on a run of action
 * beans, then writes new name and res values into a few of them.
 */
package unnamed

import pro.caldedex.androidapp.data.ActionBean

class ActionBeans {
    companion object {
        @JvmField
        val ACTION_17 = ActionBean(17, 2131755319, 2131952451)
        @JvmField
        val ACTION_18 = ActionBean(18, 2131755556, 2131951735)
        @JvmField
        val ACTION_19 = ActionBean(19, 2131755405, 2131951765)
    }

    fun resetActions(){
        ACTION_6.reset()
        ACTION_7.reset()
        ACTION_8.reset()
        ACTION_9.reset()
        ACTION_10.reset()
        // Written after reset, so these are the values left on ACTION_10 when the method returns.
        ACTION_10.name = 2131951757
        ACTION_10.res = 2131755282
        ACTION_11.reset()
        ACTION_12.reset()
        ACTION_13.reset()
        ACTION_14.reset()
        ACTION_15.reset()
        ACTION_16.reset()
        ACTION_17.reset()
        ACTION_17.name = 2131951744
        ACTION_17.res = 2131755218
        ACTION_18.reset()
        ACTION_19.reset()
        ACTION_20.reset()
        // Gives ACTION_20 the same res and name values that ACTION_18 is constructed with.
        ACTION_20.res = 2131755556
        ACTION_20.name = 2131951735
        ACTION_21.reset()
    }
}
