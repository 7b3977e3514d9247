/*
 * Puts engine-type filter selections into a consistent form, with id 8 standing for the group of
 * types 2 to 6. expandFilterTypeIds flattens ids into the engine types to match, and it ignores
 * -1. normalizeFilterTypeList rebuilds the selection over every FilterType entry and keeps id 8 in
 * step with its members. It selects the first entry when -1 is chosen or when no valid id remains.
 */
package pro.caldedex.androidapp.data

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.ResourceUtils
import com.caldedex.data.bean.EngineTypeBean

/** 筛选「其他」分支，包含引擎类型 2～6；id=8 与子类绑定选中状态 */
val OTHER_ENGINE_TYPES = listOf(2, 3, 4, 5, 6)

/** 将筛选用的 typeIds 展开为引擎类型集合：8（其他）展开为 [OTHER_ENGINE_TYPES]，-1 被忽略 */
fun expandFilterTypeIds(selectedTypeIds: Collection<Int>): Set<Int> {
    val out = mutableSetOf<Int>()
    for (id in selectedTypeIds) {
        when (id) {
            // For example, {1, 8, -1} expands to {1, 2, 3, 4, 5, 6}.
            8 -> out.addAll(OTHER_ENGINE_TYPES)
            -1 -> Unit
            else -> out.add(id)
        }
    }
    return out
}

/**
 * 获得类型的名称
 */
internal val EngineTypeBean.typeName: String
    get() = when (typeId) {
        -1 -> ResourceUtils.getString(R.string.constants_text)
        0 -> ResourceUtils.getString(R.string.add_engine_card)
        1 -> ResourceUtils.getString(R.string.constants_text_4)
        2 -> ResourceUtils.getString(R.string.constants_text_8)
        3 -> ResourceUtils.getString(R.string.constants_text_6)
        4 -> ResourceUtils.getString(R.string.constants_text_3)
        5 -> ResourceUtils.getString(R.string.constants_text_9)
        6 -> ResourceUtils.getString(R.string.constants_text_5)
        7 -> ResourceUtils.getString(R.string.constants_text_2)
        8 -> ResourceUtils.getString(R.string.constants_text_7)
        else -> ""
    }


/**
 * 将所有 FilterType 映射为未选中的 EngineTypeBean 列表
 */
internal fun mapFiltersToEngineTypeBeans(): List<EngineTypeBean> {
    val filters: List<EngineTypeBean> =
        FilterType.values().asList().map { EngineTypeBean(it.id, false) }
    return filters
}

/** 规范化筛选范围（包含的引擎类型）的选中状态 */
fun normalizeFilterTypeList(typeBean: FilterTypeBean) {
    val filterSelected = typeBean.typeBeanList
        ?.filter { it.isSelected }
        ?: emptyList()
    val filterSelectedIds = filterSelected.map { it.typeId }.toSet()
    // This is true if 8 itself or any of 2 to 6 is selected, so picking only type 3 also marks the
    // 8 entry.
    val containsOther = filterSelectedIds.contains(8) || filterSelectedIds.any { it in OTHER_ENGINE_TYPES }

    // The list starts fresh with nothing selected, so selected ids that are not in FilterType are
    // dropped.
    val allTypeList = mapFiltersToEngineTypeBeans().toMutableList()

    // 1. 确定基准列表
    if (filterSelectedIds.isEmpty() || filterSelectedIds.contains(-1)) {
        // 如果没有选中项或者显式选中了 -1，则选中第一项
        allTypeList.first().isSelected = true
    } else {
        // 2. 用户有显式选择
        allTypeList.forEach { item ->
            if (item.typeId == 8) { // 「其他」分类：任一子类型选中即选中
                item.isSelected = containsOther
            } else {
                // 其他 ID 精确匹配
                item.isSelected = filterSelectedIds.contains(item.typeId)
            }
        }

        // 安全校验：如果处理后一个都没选中，回退到第一项
        if (!allTypeList.any { it.isSelected }) {
            // This is reached when every selected id is missing from FilterType.
            allTypeList.first().isSelected = true
        }
    }
    // The old list is replaced, not edited in place.
    typeBean.typeBeanList = allTypeList
}
