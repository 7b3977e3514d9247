/*
 * Keeps shared action beans in a companion object and, for a given search engine, updates their
 * enabled flags, icon and label in place before returning them as an ordered list, so every caller
 * sees the same mutable objects.
 */
package unnamed

import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ActionBean

// Action beans and the action list built for a search engine.
class ActionBeans {

    companion object {

        // 文件操作
        @JvmField
        val ACTION_17 = ActionBean(17, R.mipmap.cb_ic_file_add, R.string.selection_action_file_operation)
        @JvmField
        val ACTION_18 = ActionBean(18, R.mipmap.cb_ic_empty_star, R.string.action_add_to_collect)
        @JvmField
        val ENGINE_ACTION_SECOND = ActionBean(19, R.mipmap.cb_ic_inbox_2, R.string.action_send_to_inbox)
    }

    /**
     * A null engine disables the engine-dependent actions, because both the safe-call checks and
     * the null test come out false.
     */
    fun getActionsForEngine(engine: SearchEngine?): List<ActionBean> {
        ENGINE_ACTION_FIRST.isEnable = (engine?.hasNonEmptyArticleName() == true) || engine?.type == 1

        ENGINE_ACTION_SECOND.isEnable = engine != null && !engine.isArchiving
        // Null isRead counts as not read, giving the started icon and add-to-collect label.
        ENGINE_ACTION_SECOND.res = if (engine?.isRead == true) R.mipmap.cb_ic_empty_star else R.mipmap.cb_ic_started_field
        ENGINE_ACTION_SECOND.name = if (engine?.isRead == true) R.string.action_add_to_collect_cancel else R.string.action_add_to_collect

        ACTION_18.isEnable = (engine?.hasNonEmptyArticleName() == true) || engine?.type == 1
        return listOf(ENGINE_ACTION_FIRST, ENGINE_ACTION_SECOND, ACTION_18, DEFAULT_INDEX, ExtraAction)
    }

}
