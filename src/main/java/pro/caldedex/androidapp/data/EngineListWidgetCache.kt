/*
 * Holds one engine list widget's saved settings and derives its header title, icon, deep link and
 * button label from them. TYPES, ICONS and TITLES are parallel lists, so a type's position in
 * TYPES picks both its icon and its fixed title.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Tag
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.R
import unnamed.getAppString

data class EngineListWidgetCache(
        var type: Int = 2,
        var tag: Tag? = null,
        var group: GroupBean? = null,
        var newButtonAction: Int = 0,
        var viewType: Int = 0
) {
    companion object {
        const val BUTTON_ACTION_CHOOSE = 0
        const val BUTTON_ACTION_SAVE_COPIED = 1
        const val BUTTON_ACTION_NEW_MEMO = 2

        /**
         * Indexed by newButtonAction, so its order must match the BUTTON_ACTION constants.
         */
        val BUTTON_TITLES = arrayListOf(R.string.search, R.string.save_copied_link, R.string.new_memo)
        // Type 6 shows a tag, type 7 shows a folder; both take their title from the selection
        val TYPES = arrayListOf(1, 2, 3, 4, 6, 7)
        val ICONS = arrayListOf(R.mipmap.widget_engine_header_inbox, R.mipmap.widget_engine_header_memo, R.mipmap.widget_engine_header_star, R.mipmap.widget_engine_header_untagged, R.mipmap.widget_engine_header_tag, R.mipmap.widget_engine_header_folder)
        /**
         * The null entries for types 6 and 7 make getHeaderTitle fall through to the tag or folder
         * name.
         */
        val TITLES = arrayListOf(getAppString(R.string.inbox), getAppString(R.string.engine_list_config_activity_text_4), getAppString(R.string.starred), getAppString(R.string.engine_list_config_activity_text_7), null, null)

        /**
         * When the parse yields null, this falls back to a default cache with type 2 and the
         * choose action.
         */
        fun getByWidgetId(id: Int) = JsonTools.json2BeanObject(WidgetCacheBean.getByWidgetId(id), EngineListWidgetCache::class.java) ?: EngineListWidgetCache()
    }

    /**
     * For example, type 3 sits at index 2 and gives the starred string, while type 6 gives null
     * and then the tag's name.
     */
    fun getHeaderTitle() = TITLES[TYPES.indexOf(type)] ?: tag?.name ?: group?.groupName
    ?: getAppString(R.string.unknown)

    fun getDeepLink() = "caldedex://" + when (type) {
        6 -> "tag?id=${tag?.tagID}"
        7 -> "folder?id=${group?.groupId}"
        else -> "action?id=open_home&type=$type"
    }

    fun getHeaderIcon() = ICONS[TYPES.indexOf(type)]

    fun getButtonTitle() = getAppString(BUTTON_TITLES[newButtonAction])
}
