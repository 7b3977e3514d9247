/*
 * Converts between list style codes and the stored flags. applyCardListStyle sets isSimpleType to
 * true exactly when the style is TITLE. The FilterAllBean helpers rebuild a valid style from
 * persisted JSON, and GALLERY is the default.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools

/** 列表样式取值 */
object CardListStyle {
    const val GALLERY = 0
    const val DETAIL = 1
    const val TITLE = 2
}

/**
 * 设置列表样式；[CardListStyle.TITLE] 样式同时标记为简约类型
 */
inline fun SearchEngine.applyCardListStyle(style: Int) {
    listStyle = style
    isSimpleType = style == CardListStyle.TITLE
}

/**
 * 从持久化 JSON 解析后，根据 [FilterAllBean.isSimpleType] 恢复缺失的 [FilterAllBean.listStyle]。
 */
inline fun FilterAllBean.applyResolvedListStyle(jsonWasPresent: Boolean) {
    // With no JSON the style is GALLERY. A null style falls back on isSimpleType, where true gives
    // TITLE and false gives DETAIL. An unknown code such as 5 becomes GALLERY.
    val resolved = if (!jsonWasPresent) {
        CardListStyle.GALLERY
    } else when {
        listStyle == null -> if (isSimpleType) CardListStyle.TITLE else CardListStyle.DETAIL
        listStyle == CardListStyle.GALLERY || listStyle == CardListStyle.DETAIL || listStyle == CardListStyle.TITLE -> listStyle
        else -> CardListStyle.GALLERY
    }
    listStyle = resolved
}

/** 从持久化的 [FilterAllBean] JSON 中解出列表样式 */
inline fun persistedListStyle(json: String?): Int {
    // A null parse result on the next line also yields GALLERY.
    if (json.isNullOrBlank()) return CardListStyle.GALLERY
    val bean = JsonTools.json2BeanObject<FilterAllBean>(json, FilterAllBean::class.java)
        ?: return CardListStyle.GALLERY
    bean.applyResolvedListStyle(true)
    return bean.resolvedListStyle()
}
