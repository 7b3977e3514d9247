/*
 * Callback that asks the model's data manager to mark each listed tag's parent as expanded.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.Tag

class ExpandTagParents(
    private val tags: List<Tag>,
    private val model: CollectFragmentViewModel,
) : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        tags.forEach {
            model.dataManager.dbTagUpdateExpand(it.parentId, true)
        }
        // The input value is ignored and the result is always true.
        return true
    }
}
