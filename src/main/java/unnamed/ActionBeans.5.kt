/*
 * Builds an ordered list of action beans by arranging the loaded set by parsed ids, then
 * optionally extending and filtering it.
 */
package unnamed

import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.ActionBean

public class ActionBeans {

    // Orders the loaded actions by the ids in idsJson (-1 adds the placeholder bean),
    // optionally appends the remaining ones, then applies the filter from filterJson.
    fun made(
        kind: Int,
        first: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Boolean,
        fifth: Boolean,
        idsJson: String,
        includeAll: Boolean,
        filterJson: String,
        sixth: Boolean
    ): List<ActionBean> {
        val list = load(kind, first, second, third, fourth, fifth, sixth)
        val list1 = ArrayList<ActionBean>()
        // Ids are read as Number values, so each one is compared after toInt conversion.
        val list2 = JsonTools.gs.fromJson(idsJson, IdListToken().getType()) as List<Number>
        IdChecks.check(list2)
        if (list2.isNotEmpty()) {
            for (number in list2) {
                val intValue = number.toInt()
                // A -1 id inserts placeholderBean at that position, and it can be inserted more
                // than once.
                if (intValue == -1) {
                    list1.add(placeholderBean)
                    continue
                }
                IdChecks.check(list)
                // Only the first bean with a matching id is taken, and unmatched ids add nothing.
                // For example, ids [3, -1, 7] give [bean 3, placeholder, bean 7].
                for (bean in list) {
                    if (bean.id == intValue) {
                        list1.add(bean)
                        break
                    }
                }
            }
        }
        if (includeAll) {
            for (bean in list) {
                // Beans not yet chosen keep their load order, and contains relies on ActionBean
                // equality.
                if (!list1.contains(bean)) {
                    list1.add(bean)
                }
            }
        }
        // An empty filterJson skips filtering.
        if (filterJson.length > 0) {
            val list3 = JsonTools.gs.fromJson(filterJson, ActionBeanListToken().getType()) as List<ActionBean>
            CollectionsUtils.filterInPlace(list1) { bean -> filterBean(list3, bean) }
        }
        return list1
    }
}
