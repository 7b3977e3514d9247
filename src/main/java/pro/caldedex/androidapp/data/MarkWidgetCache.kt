/*
 * Holds the display settings of one widget, parsed from the JSON string stored under that widget's
 * id.
 */
package pro.caldedex.androidapp.data

import com.caldedex.framework.utils.JsonTools

/**
 *
 * @description  widget缓存
 *
 */
 data class MarkWidgetCache(
    var cardStyleId: Int = 0,
    var showHighLightNote: Boolean = true,
    var isRandom: Boolean = true,
    var viewType: Int = 0
) {
     companion object {
        /**
         * Returns an all-defaults instance whenever parsing yields null.
         */
        fun getByWidgetId(id: Int) =
            JsonTools.json2BeanObject(
                WidgetCacheBean.getByWidgetId(id),
                MarkWidgetCache::class.java
            ) ?: MarkWidgetCache()
    }
}
