/*
 * Holds the editable state of one search-engine condition in mutable properties, with data-class
 * equality and copy. The init block always replaces the group with the inbox id and a localized
 * label, so group arguments passed to the constructor are discarded. fromSearchEngine starts from
 * that default bean and overwrites each scalar field from the engine, including the group, then
 * copies the engine's tags into the bean's own list.
 */
package pro.caldedex.androidapp.data

import android.net.Uri
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Tag
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.di.CaldedexDataManager
import com.caldedex.data.bean.TagWithSearchEngine
import pro.caldedex.androidapp.adapter.tree.TreeData

data class EngineConditionBean(
    var userSearchEngineID: String? = null,
    var title: String? = null,
    var description: String? = null,
    var targetURL: String? = null,
    var content: String? = null,
    var cover: String? = null,
    var uri: Uri? = null,
    var isStarTarget: Boolean = false,
    var tags: MutableList<Tag?> = ArrayList<Tag?>(),
    var tagTrees: ArrayList<TreeData<TagWithSearchEngine>> = ArrayList<TreeData<TagWithSearchEngine>>(),
    var groupId: String? = null,
    var groupName: String? = null,
    var type: Int = 0,
    var group: GroupBean? = null,
    var isEditingDescription: Boolean = false
) {
    init {
        // Every new condition starts in the inbox group, whatever was passed in
        groupId = CaldedexDataManager.instance.inboxId
        // Both values are read while the object is being built, so the data manager and the
        // application instance must already be available.
        groupName = App.getInstance().getString(R.string.all_collections)
    }

    companion object {
        fun fromSearchEngine(searchEngine: SearchEngineWithExtras): EngineConditionBean {
            val conditionBean = EngineConditionBean()
            conditionBean.userSearchEngineID = searchEngine.engine.getUserSearchEngineID()
            conditionBean.title = searchEngine.engine.getTitle()
            conditionBean.description = searchEngine.engine.getDescription()
            conditionBean.targetURL = searchEngine.engine.getTargetURL()
            conditionBean.content = searchEngine.engine.getContent()
            conditionBean.cover = searchEngine.engine.getCover()
            conditionBean.isStarTarget = searchEngine.engine.isStarTarget()
            // This overwrites the inbox default from init, so the engine's group wins even when it
            // is null.
            conditionBean.groupId = searchEngine.engine.getGroupId()
            conditionBean.groupName = searchEngine.engine.getGroupName()
            conditionBean.type = searchEngine.engine.getType()
            // The tags are copied into a new list, so later edits to this bean's tags do not
            // change searchEngine.tagList.
            conditionBean.tags = ArrayList<Tag?>()
            val tagList = searchEngine.tagList
            // A null or empty tag list leaves the bean with no tags.
            if (tagList != null && tagList.size > 0) {
                conditionBean.tags.addAll(searchEngine.tagList)
            }

            return conditionBean
        }
    }
}
