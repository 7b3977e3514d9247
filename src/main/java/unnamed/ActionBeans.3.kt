/*
 * Builds an ordered list of ActionBean entries from shared, mutable singletons, setting their
 * enable, select, res and name fields from the flags before adding them. Each call rewrites the
 * same objects, so lists from earlier calls see the new state.
 */
package unnamed

import pro.caldedex.androidapp.data.ActionBean

object ActionBeans {

    fun buildList(
        hasLabel: Boolean,
        hasStar: Boolean,
        expiredOn: Boolean,
        jupiter: Boolean
    ): MutableList<ActionBean> {
        // Called before any flag is applied, so the changes below start from whatever state reset
        // leaves.
        reset()
        val actions = mutableListOf<ActionBean>()

        actions.add(ITEM_HEADER)
        actions.add(ITEM_DIVIDER)
        actions.add(ITEM_BASIC)
        ITEM_DISABLED.enable = false
        actions.add(ITEM_DISABLED)

        if (hasLabel) {
            ITEM_EXTRA.apply {
                name = 2131951762
                res = 2131755282
            }
            actions.add(ITEM_EXTRA)
        } else {
            // Adds ITEM_EXTRA with whatever name and res it already holds.
            actions.add(ITEM_EXTRA)
        }

        actions.add(ITEM_PREVIEW)
        actions.add(ITEM_SPACER)
        actions.add(ITEM_MENU)
        actions.add(ITEM_GAP)

        if (expiredOn) {
            // Only ever set to false here, never back to true.
            ITEM_LOCKED.enable = false
        }
        actions.add(ITEM_LOCKED)
        ITEM_SELECT.select = hasStar
        actions.add(ITEM_SELECT)
        actions.add(ITEM_TOGGLE)

        if (expiredOn) {
            ITEM_ALT.apply {
                res = 2131755008
                name = 2131951754
            }
        }
        actions.add(ITEM_ALT)
        actions.add(ITEM_FOOTER)

        ACTION_17.enable = false
        actions.add(ACTION_17)
        ACTION_18.apply {
            // Enabled exactly when expiredOn is false; with jupiter false, res becomes 2131755557.
            enable = expiredOn.not()
            res = if (jupiter) 2131755556 else 2131755557
            name = if (jupiter) 2131951736 else 2131951735
        }
        actions.add(ACTION_18)
        ACTION_19.enable = false
        actions.add(ACTION_19)

        return actions
    }

    /**
     * Exposed to Java as a plain static field.
     */
    @JvmField
    val ACTION_17 = ActionBean(17, 2131755319, 2131952451)

    @JvmField
    val ACTION_18 = ActionBean(18, 2131755556, 2131951735)

    @JvmField
    val ACTION_19 = ActionBean(19, 2131755405, 2131951765)
}
