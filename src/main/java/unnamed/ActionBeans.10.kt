/*
 * Builds the ordered list of action beans for a menu from four flags. The beans are shared
 * singletons, so each call first runs prepareActions, then changes the name, icon, enabled or
 * selected state of some beans and appends them in a fixed order. Changes made in one call stay on
 * the beans for later calls.
 */
package unnamed

import pro.caldedex.androidapp.data.ActionBean

// Holds shared action beans and builds the list of them, setting each bean's
// name, resource and enabled state from the given flags.
class ActionBeans {

    /**
     * Built once and shared by every ActionBeans instance; each bean gets an id, an icon and a
     * label.
     */
    companion object {
        @JvmField
        val ACTION_17 = ActionBean(17, R.drawable.list_item_settings_1_dark, R.string.list_edit_not_create)

        @JvmField
        val ACTION_18 = ActionBean(18, R.drawable.list_item_settings_1_light, R.string.list_styles)

        @JvmField
        val ACTION_ITEM_19 = ActionBean(19, R.drawable.line_decoration, R.string.line_decoration)
    }

    // The beans are shared, so every call changes their state before adding them.
    fun buildActions(isTitleNotEmpty: Boolean, isNoteModel: Boolean, isLock: Boolean, showAllButtons: Boolean): MutableList<ActionBean> {
        // Runs before any bean is changed, so the settings below apply on top of whatever it sets.
        prepareActions()
        val list = ArrayList<ActionBean>()
        list.add(TOP_ACTION_1)
        list.add(TOP_ACTION_2)
        list.add(TOP_ACTION_3)

        ENGINE_ACTION_SECOND.setEnable(false)
        list.add(ENGINE_ACTION_SECOND)
        // The same bean is reused: a non-empty title gives the engine label and icon, an empty one
        // gives bold.
        if (isTitleNotEmpty) {
            ENGINE_ACTION_ITEM_2.setName(R.string.options_engine)
            ENGINE_ACTION_ITEM_2.setRes(R.drawable.options_engine_dark)
            list.add(ENGINE_ACTION_ITEM_2)
        } else {
            ENGINE_ACTION_ITEM_2.setName(R.string.bold)
            ENGINE_ACTION_ITEM_2.setRes(R.drawable.ic_action_bold)
            list.add(ENGINE_ACTION_ITEM_2)
        }
        list.add(MIDDLE_ACTION_1)
        list.add(MIDDLE_ACTION_2)
        list.add(MIDDLE_ACTION_3)
        list.add(MIDDLE_ACTION_4)
        // Only the locked case changes this bean, so an unlocked call keeps whatever enabled state
        // the bean already holds.
        if (isLock) {
            LOCKABLE_ACTION.setEnable(false)
        }
        list.add(LOCKABLE_ACTION)
        NOTE_MODE_ACTION.setSelect(isNoteModel)
        list.add(NOTE_MODE_ACTION)
        list.add(MIDDLE_ACTION_5)
        if (isLock) {
            LOCK_ACTION.setRes(R.drawable.options_router)
            LOCK_ACTION.setName(R.string.options_router)
        }
        list.add(LOCK_ACTION)
        list.add(ACTION_17)
        list.add(ACTION_18)

        ACTION_ITEM_19.setEnable(true)
        list.add(ACTION_ITEM_19)
        // Enabled exactly when unlocked; for example, isLock=true with showAllButtons=false gives
        // a disabled bean with the dark engine icon and the list_styles label.
        SWITCH_ACTION.setEnable(!isLock)
        SWITCH_ACTION.setRes(if (showAllButtons) R.drawable.list_item_settings_1_light else R.drawable.ic_action_engine_dark)
        SWITCH_ACTION.setName(if (showAllButtons) 2131951736 else R.string.list_styles)
        list.add(SWITCH_ACTION)
        LAST_ACTION.setEnable(true)
        list.add(LAST_ACTION)
        return list
    }
}
