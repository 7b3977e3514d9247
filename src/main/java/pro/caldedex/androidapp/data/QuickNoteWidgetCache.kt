/*
 * Holds per-widget settings parsed from the JSON that WidgetCacheBean stores for a widget id; a
 * null parse result yields defaults that show the paste button.
 */
package pro.caldedex.androidapp.data

import com.caldedex.framework.utils.JsonTools

data class QuickNoteWidgetCache(var showPasteButton: Boolean = true) {
    companion object {
        fun getByWidgetId(id: Int): QuickNoteWidgetCache {
            val json = WidgetCacheBean.getByWidgetId(id)
            return JsonTools.json2BeanObject(json, QuickNoteWidgetCache::class.java) as QuickNoteWidgetCache? ?: QuickNoteWidgetCache()
        }
    }
}
