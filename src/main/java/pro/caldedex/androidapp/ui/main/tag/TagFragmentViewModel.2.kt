/*
 * Keeps the tag screen's row list and the tags loaded with their search engines. loadTags refills
 * the tags, adds pinyin and first letters, then inserts or updates one no-tag row at the top and
 * signals the emitter. saveTagChecked and createTagIfNeeded ask the server to create a tag that
 * has no ID and build a Tag from the response, otherwise passing the given tag on. mergeTagsInto
 * sends a merge request, and onMergeResult reloads the list, posts an event and shows a toast on
 * success.
 */
package pro.caldedex.androidapp.ui.main.tag

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.caldedex.data.DataManager
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.AddTagBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import unnamed.ApiException
import unnamed.AppEventBus
import unnamed.PinyinUtils
import unnamed.TagMergedEvent
import unnamed.TagNavigator
import unnamed.TagNoneModel
import unnamed.ToastUtils
import unnamed.fv2
import unnamed.g40
import unnamed.ru2
import unnamed.vu2

class TagFragmentViewModel private constructor(dataManager: DataManager, application: Application) : BaseViewModel<TagNavigator>(dataManager, application) {

    /**
     * loadTags inserts a TagNoneModel at index 0 only when none is present, so later loads update
     * its count instead of adding a second one.
     */
    private val rows: ObservableArrayList<Any> = ObservableArrayList()
    /**
     * Cleared and refilled in place on each load, so the same list object is kept.
     */
    private var engineTags = arrayListOf<TagWithSearchEngine>()

    /**
     * 标签没有 ID 且名称不为空时先创建标签
     */
    fun saveTagChecked(tag: Tag): fv2<Tag> {
        val tagID = tag.tagID
        // Unlike createTagIfNeeded, a tag with no ID and a blank name is passed on unchanged.
        if (tagID.isNullOrBlank() && !tag.name.isNullOrBlank()) {
            val map = HashMap<String, Any>()
            map["linkedName"] = tag.name
            // Only the first element of the response list is used; an empty list ends in a thrown
            // Exception.
            return dataManager.tagNew(map).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb { responseData ->
                val addTagBean = (responseData.data as List<*>).firstOrNull() as AddTagBean?
                    ?: throw Exception()
                Tag(addTagBean)
            }
        } else {
            return ru2.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(tag)
        }
    }

    /**
     * 重新读取标签，并更新"无标签"条目
     */
    fun loadTags(emitter: vu2<Boolean>) {
        engineTags.clear()
        // A null result from the data manager leaves the list empty.
        engineTags.addAll(dataManager.tagWithEngine ?: arrayListOf())

        /**
         * 添加拼音和首字母
         */
        for (engine in engineTags) {
            // Pinyin is set first because the letter is derived from it.
            engine.tag.pinyin = PinyinUtils.getInstance().toPinyin(engine.tag.name)
            engine.tag.letter = PinyinUtils.getInstance().toLetter(engine.tag.pinyin)
        }
        onTagsLoaded()

        // Its size becomes the count shown on the no-tag row.
        val datas: List<SearchEngineWithExtras> = dataManager.getNoTagData(false)
        val noneTagModel = rows.filterIsInstance<TagNoneModel>().firstOrNull()
        if (noneTagModel == null) {
            val noneModel = TagNoneModel(datas.size, engineTags.size, this.rows)
            rows.add(0, noneModel)
        } else {
            // Only the count is updated here; the tag total given at creation is not refreshed.
            noneTagModel.count.set(datas.size)
        }
        emitter.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(true)
        emitter.onComplete()
    }

    /**
     * 标签没有 ID 时先创建标签
     */
    fun createTagIfNeeded(tag: Tag): fv2<Tag> {
        val tagID = tag.tagID
        // A blank name is still sent to the server here.
        if (tagID.isNullOrBlank()) {
            val map = HashMap<String, Any>()
            map["linkedName"] = tag.name
            return dataManager.tagNew(map).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb { responseData ->
                val addTagBean = g40.K(responseData.data as List<*>) as AddTagBean?
                    ?: throw Exception()
                Tag(addTagBean)
            }
        } else {
            return ru2.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(tag)
        }
    }

    /**
     * 把 tagsToMerge 中的标签合并到 tag
     */
    fun mergeTagsInto(tag: Tag): fv2<*> {
        val map = HashMap<String, Any>()
        map["mergedTagId"] = tag.tagID
        // For example, tags with IDs "a" and "b" give "a,b".
        map["mergeTagIds"] = tagsToMerge.joinToString(",") { it.tagID }
        return dataManager.mergeTag(map)
    }

    /**
     * navigator must be set, or the !! throws.
     */
    fun onMergeResult(data: ResponseData<*>) {
        if (data.isSuccess) {
            reloadTagList()
            AppEventBus.post(TagMergedEvent())
            ToastUtils.show(navigator!!.getContext(), 2131755727)
        } else {
            ToastUtils.showError(navigator!!.getContext(), ApiException.convertMsg(data.code))
        }
    }
}
