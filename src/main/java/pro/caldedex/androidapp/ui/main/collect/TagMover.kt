/*
 * Assembles a parameter map for model.dataManager.moveTag and returns the result of that call.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import unnamed.SelectedItem
import unnamed.StringUtils
import unnamed.zu3
import kotlin.jvm.functions.Function1

class TagMover(
    private val movingTag: Tag,
    private val model: CollectFragmentViewModel
) : Function1<Tag, zu3> {

    // Builds the move request from the captured tag and the model's selected tags.
    override fun invoke(tag: Tag): zu3 {
        val map = HashMap<String, Any>()
        val tagID = movingTag.tagID
        // movedTagId is added only when the captured tag has a non-empty ID.
        if (tagID != null && !StringUtils.isEmpty(tagID))
            map["movedTagId"] = movingTag.tagID

        // Each SelectedItem's data is cast to TagWithSearchEngine and the tag IDs are
        // comma-joined, so IDs a and b give "a,b".
        map["moveTagIds"] = model.selectedItems.filterIsInstance<SelectedItem>().joinToString(
            separator = ",",
            transform = { item ->
                (item.item.data as TagWithSearchEngine).tag.tagID
            }
        )
        return model.dataManager.moveTag(map)
    }

}
