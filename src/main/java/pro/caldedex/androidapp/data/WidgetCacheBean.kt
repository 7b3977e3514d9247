/*
 * Keeps a cache for each widget inside one JSON string stored in ReaderSettings.widgetCache. That
 * string is an object mapping each widget id, written as a decimal string, to that widget's item
 * serialized as JSON. Every method parses the whole string into a HashMap with JsonTools and works
 * on one entry. save and delete then serialize the whole map again and store it back.
 */
package pro.caldedex.androidapp.data

import com.caldedex.framework.utils.JsonTools
import unnamed.ReaderSettings
import com.google.gson.reflect.TypeToken

class WidgetCacheBean {
    companion object {

        // 如果widgetId对应的缓存 bean，则返回它的缓存，否则返回空字符串
        fun getByWidgetId(id: Int): String {
            val allCacheJson: String =
                ReaderSettings.widgetCache
            val allCacheMap: HashMap<String?, String?> = JsonTools.json2BeanObject<HashMap<String?, String?>>(
                allCacheJson,
                object : TypeToken<HashMap<String?, String?>?>() {}.type)
                ?: return ""

            // Widget id 7 looks up the key "7". A key that is missing or holds null also gives "".
            return allCacheMap[id.toString()] ?: ""
        }


        // 保存新的
        fun save(id: Int, item: Any?) {
            val allCacheJson: String =
                ReaderSettings.widgetCache
            var allCacheMap: HashMap<String?, String?>? =
                JsonTools.json2BeanObject<HashMap<String?, String?>>(
                    allCacheJson,
                    object : TypeToken<HashMap<String?, String?>?>() {}.type)
            // If the stored string is missing or does not parse, a new map is used, so saving
            // still writes a valid store.
            if (allCacheMap == null) {
                allCacheMap = HashMap()
            }
            // The item is stored as its own JSON string, so the saved value is JSON nested inside
            // the outer JSON object.
            allCacheMap[id.toString()] = JsonTools.bean2Json(item)
            ReaderSettings.widgetCache = JsonTools.bean2Json(allCacheMap)
        }


        // 删除指定
        fun delete(id: Int) {
            val allCacheJson: String =
                ReaderSettings.widgetCache
            var allCacheMap: HashMap<String?, String?>? =
                JsonTools.json2BeanObject<HashMap<String?, String?>>(
                    allCacheJson,
                    object : TypeToken<HashMap<String?, String?>?>() {}.type)
            if (allCacheMap == null) {
                allCacheMap = HashMap()
            }
            // Removing an id that is not present leaves the map unchanged, but the store is still
            // written back.
            allCacheMap.remove(id.toString())
            ReaderSettings.widgetCache = JsonTools.bean2Json(allCacheMap)
        }
    }
}
