package unnamed

import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ActionBean

object ActionBeans {
    // Each bean: id (the reader's onActionClick dispatches on it), icon, name.
    @JvmField val ACTION_NONE = ActionBean(-1, R.mipmap.icon_new_more, R.string.engine_action_hint_cancel)
    @JvmField val ACTION_0 = ActionBean(0, R.drawable.ic_page_search, R.string.reader_action_find)
    @JvmField val ENGINE_ACTION_SECOND = ActionBean(1, R.mipmap.icon_new_visit, R.string.open_origin_link)
    @JvmField val ACTION_2 = ActionBean(2, R.mipmap.icon_new_copy, R.string.share_engine_copy_link)
    @JvmField val ACTION_3 = ActionBean(3, R.mipmap.action_new_download, R.string.action_name_download)
    @JvmField val ACTION_4 = ActionBean(4, R.mipmap.btn_engine_web, R.string.reader_action_open_in)
    /**
     * Ids jump from 4 to 7, and no bean here carries 5 or 6.
     */
    @JvmField val ACTION_7 = ActionBean(7, R.mipmap.action_new_set_parse, R.string.action_name_set_parse)
    @JvmField val ACTION_8 = ActionBean(8, R.mipmap.action_new_reload_quickphotl, R.string.reader_action_snapshot)
    @JvmField val ACTION_9 = ActionBean(9, R.drawable.ic_list_mode_nav, R.string.reader_action_outline)
    @JvmField val ACTION_10 = ActionBean(10, R.mipmap.icon_new_tag, R.string.action_name_tag)
    @JvmField val ACTION_11 = ActionBean(11, R.mipmap.icon_new_move, R.string.action_name_move)
    // The star's icon is a selector: the bean's isSelect (a starred card) picks the filled star.
    @JvmField val ACTION_12 = ActionBean(12, R.drawable.selector_home_more_action_star, R.string.action_name_star)
    @JvmField val ACTION_13 = ActionBean(13, R.mipmap.action_new_share, R.string.action_name_share)
    @JvmField val ACTION_14 = ActionBean(14, R.mipmap.action_new_archive, R.string.action_name_archive)
    /**
     * Only this entry passes the fourth constructor argument, set to false.
     */
    @JvmField val ACTION_15 = ActionBean(15, R.mipmap.icon_new_delete, R.string.action_name_delete, false)
    @JvmField val ACTION_16 = ActionBean(16, R.mipmap.action_new_edit, R.string.reader_action_note)
    @JvmField val ACTION_17 = ActionBean(17, R.mipmap.icon_ai_folder, R.string.ask_ai_card)
    @JvmField val actionEighteen = ActionBean(18, R.drawable.home_multi_select_icon_read, R.string.action_beans_name_2)
    @JvmField val ACTION_ITEM_19 = ActionBean(19, R.mipmap.icon_tts_play, R.string.reader_action_listen)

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

    // The card's actions in menu order; each call hands out new beans, so flags set for one card
    // never show on another.
    private fun allActions(): List<ActionBean> = listOf(
        ACTION_0, ENGINE_ACTION_SECOND, ACTION_2, ACTION_3, ACTION_4, ACTION_7, ACTION_8, ACTION_9,
        ACTION_10, ACTION_11, ACTION_12, ACTION_13, ACTION_14, ACTION_15, ACTION_16, ACTION_17,
        actionEighteen, ACTION_ITEM_19
    ).map { it.copy() }

    /**
     * Every action of a card, with the card's state: starred (12) is selected, an archived card's
     * archive action (14) reads "Restore", the read action (18) follows the read state, a parsed
     * article makes 7 "Parse again", and a card without a link (or a note, type 2) cannot use the
     * link actions (1 open, 2 copy link, 3 download, 7 parse, 8 pick mode).
     */
    @JvmStatic
    fun create(
        type: Int,
        hasArticle: Boolean,
        star: Boolean,
        archiving: Boolean,
        inList: Boolean,
        noUrl: Boolean,
        isRead: Boolean
    ): MutableList<ActionBean> {
        val linkless = noUrl || type == 2
        return allActions().map { bean ->
            val action = when (bean.id) {
                // An archived card's archive action restores it.
                14 -> if (archiving) bean.copy(res = R.mipmap.action_new_recovery, name = R.string.action_beans_name_4) else bean
                // Unread cards offer "Mark as read", read ones "Mark as unread".
                18 -> if (isRead) bean.copy(res = R.drawable.home_multi_select_icon_read_reverse, name = R.string.action_beans_name)
                      else bean.copy(res = R.drawable.home_multi_select_icon_read, name = R.string.action_beans_name_2)
                7 -> if (hasArticle) bean.copy(res = R.mipmap.icon_new_refresh_parse, name = R.string.action_beans_name_6) else bean
                else -> bean
            }
            action.isEnable = !(linkless && action.id in LINK_ACTIONS)
            action.isSelect = action.id == 12 && star
            action
        }.toMutableList()
    }

    /**
     * The actions in the order of the ids in idsJson (-1 puts the placeholder), then, with
     * includeAll, the remaining ones; the beans whose ids are in filterJson (a list of beans) are
     * taken out.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        type: Int,
        hasArticle: Boolean,
        star: Boolean,
        archiving: Boolean,
        inList: Boolean,
        noUrl: Boolean,
        idsJson: String,
        includeAll: Boolean = false,
        filterJson: String = "",
        isRead: Boolean = false
    ): MutableList<ActionBean> {
        val list = create(type, hasArticle, star, archiving, inList, noUrl, isRead)
        val ordered = ArrayList<ActionBean>()
        val ids = runCatching { JsonTools.jsonToList(idsJson, Int::class.javaObjectType) }.getOrNull().orEmpty()
        for (id in ids) {
            if (id == -1) {
                ordered.add(ACTION_NONE.copy())
                continue
            }
            // Only the first bean with the id is taken; unknown ids are dropped.
            list.firstOrNull { it.id == id }?.let { ordered.add(it) }
        }
        if (includeAll) {
            for (bean in list) {
                if (ordered.none { it.id == bean.id }) ordered.add(bean)
            }
        }
        // An empty filterJson skips filtering.
        if (filterJson.isNotEmpty()) {
            val filter = runCatching { JsonTools.jsonToList(filterJson, ActionBean::class.java) }.getOrNull().orEmpty()
            ordered.removeAll { bean -> filter.any { it.id == bean.id } }
        }
        return ordered
    }

    /**
     * The quick actions a card starts with when the user chose none: star, archive, read, share
     * and the placeholder that opens the full menu.
     */
    @JvmStatic
    fun create(engine: SearchEngine): MutableList<ActionBean> {
        val all = create(
            engine.type, !engine.articleName.isNullOrEmpty(), engine.isStarTarget, engine.isArchiving,
            engine.isInBlackOrWhiteList, engine.targetURL.isNullOrEmpty(), engine.isRead
        )
        val defaults = DEFAULT_SELECTED.mapNotNull { id -> all.firstOrNull { it.id == id } }.toMutableList()
        defaults.add(ACTION_NONE.copy())
        return defaults
    }

    private val LINK_ACTIONS = listOf(1, 2, 3, 7, 8)
    private val DEFAULT_SELECTED = listOf(12, 14, 18, 13)
}
