/*
 * Companion functions serve as the request builders and response handlers for the tag screen's
 * view model. Each one takes the model as a parameter and reaches its dataManager, navigator and
 * tag lists through it. Handlers check the response, write changes to the local tag store, reload
 * lists and show a toast. The navigator must be set before any handler that shows a toast runs,
 * because those handlers dereference it with !!.
 */
package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.AddTagBean
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import java.text.Collator
import pro.caldedex.androidapp.R
import unnamed.DateUtils
import unnamed.ErrorLogger
import unnamed.ErrorMessage
import unnamed.RequestCall
import unnamed.RequestOptions
import unnamed.SearchEngineItem
import unnamed.SearchEngineResult
import unnamed.TagNavigator
import unnamed.ToastUtils

// Companion helpers of TagFragmentViewModel: building the move-tag request,
// handling the results of tag creation, move and list requests, and comparing tag names.
// Members used here, declared in other parts of this class:
//   fun setLoading(loading: Boolean)
//   fun setLoadError(error: Boolean)
//   fun saveLocalTags(tags: List<Tag>)
//   fun loadTags(refresh: Boolean = false)
//   fun fetchTags(refresh: Boolean = false)
//   val searchEngineTags: ArrayList<TagWithSearchEngine>
//   val selectedTags
class TagFragmentViewModel(dataManager: DataManager) : BaseViewModel<TagNavigator>(dataManager) {
    companion object {
        fun requestMoveTag(tag: Tag, model: TagFragmentViewModel, target: Tag): SearchEngineResult {
            val params: HashMap<String, Any?> = hashMapOf()
            // movedTagId is sent only when the moved tag has a non-blank id. For example, selected
            // tags with ids a and b give moveTagIds "a,b".
            if (!tag.tagID.isNullOrBlank()) params.put("movedTagId", tag.tagID)
            val selectedTagIds = model.selectedTags.joinToString(",", transform = TagIdTransform)
            params.put("moveTagIds", selectedTagIds)
            return model.dataManager.moveTag(params)
        }

        fun onMoveTagResult(model: TagFragmentViewModel, data: ResponseData) {
            if (data.isSuccess) {

                // On success the tags are reloaded so the list shows the new hierarchy. The
                // refresh flag keeps its default.
                model.loadTags()

                RequestCall.execute(RequestOptions())

                ToastUtils.showToast(model.navigator!!.context, R.string.hint_tag_move_success)
            } else {
                ToastUtils.showErrorToast(model.navigator!!.context,
                    ErrorMessage.getErrorMessage(data.code))
            }
        }

        fun onCreateTagsResult(model: TagFragmentViewModel,
                               params: HashMap<String, Any?>,
                               data: ResponseData) {
            if (data.isSuccess) {
                if (data.data != null) {
                    // The payload is treated as the list of created tags and is stored locally
                    // before any UI update.
                    val tags = data.data as List<Tag>

                    model.dataManager.insertTags(tags)

                    //获取对应上级标签
                    val parentID = params["targetParentId"] as String?

                    //若有父标签，则增加展开属性
                    if (!parentID.isNullOrBlank()) {
                        // The parent is marked expanded and saved only if the local database
                        // already holds it.
                        val parent = model.dataManager.dbGetTagById(parentID)
                        if (parent != null) {
                            parent.expand = true
                            model.dataManager.dbTagUpdate(parent)
                        }
                    }

                    //更新界面上对应的标签
                    for (tag in tags) {
                        // Only tags already present in searchEngineTags are swapped in place. Tags
                        // not found there are not added to that list here.
                        val old = model.searchEngineTags.find({ it.tag.tagID == tag.tagID })
                        if (old != null) {
                            old.tag = tag
                        }
                    }
                }
            } else {
                ToastUtils.showErrorToast(model.navigator!!.context,
                    ErrorMessage.getErrorMessage(data.code))

                // After the error toast, the tag list is fetched again.
                model.fetchTags()
            }
        }

        /**
         * The parent of every given tag is marked expanded in the database. Tags that share a
         * parent update it repeatedly. The function returns true in all cases.
         */
        fun expandParentTags(tags: List<Tag>, model: TagFragmentViewModel, forceFetch: Boolean): Boolean {
            for (tag in tags) {
                model.dataManager.dbTagUpdateExpand(tag.parentId, true)
            }

            return true
        }

        /**
         * Maps a tag to its id. requestMoveTag uses it to join the selected ids.
         */
        val TagIdTransform: (Tag) -> String = { t: Tag -> t.tagID }

        /**
         * Both items must wrap a TagWithSearchEngine, or the cast throws. The order follows the
         * caller's Collator, so name sorting is locale-aware rather than raw char order.
         */
        fun compareTagNames(collator: Collator, i1: SearchEngineItem, i2: SearchEngineItem): Int {
            val tag1 = i1.item as TagWithSearchEngine
            val tag2 = i2.item as TagWithSearchEngine

            return collator.compare(tag1.tag.name, tag2.tag.name)
        }

        fun compareTagItemNames(collator: Collator, i1: SearchEngineItem, i2: SearchEngineItem): Int {
            val tag1 = i1.item as TagWithSearchEngine
            val tag2 = i2.item as TagWithSearchEngine

            return collator.compare(tag1.tag.name, tag2.tag.name)
        }

        fun onTagListLoaded(model: TagFragmentViewModel, data: ResponseData) {
            // Success here means code 200 exactly, not isSuccess.
            if (200 == data.code) {
                ToastUtils.showToast(model.navigator!!.context, R.string.hint_sync_contents)

                //获取列表
                val listAll = data.data as List<AddTagBean>? ?: run {
                    model.setLoading(false)
                    return
                }

                val list = listAll.map { Tag(it) }

                list.forEach {
                    // The pattern separates milliseconds with a colon and ends with an RFC 822
                    // zone. Both time strings must match it to be parsed.
                    it.createTimeStamp = DateUtils.toTimeStamp(it.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    it.updateTimeStamp = DateUtils.toTimeStamp(it.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                }

                //数据处理
                model.saveLocalTags(list)
                // Each path out of this handler clears the loading flag.
                model.setLoading(false)
            } else {
                // case:data.code != 200
                ToastUtils.showErrorToast(model.navigator!!.context,
                    ErrorMessage.getErrorMessage(data.code))
                model.setLoading(false)
            }
        }

        fun onRequestError(model: TagFragmentViewModel, e: Throwable) {
            // A failed request sets the load-error flag and logs only the exception message.
            model.setLoadError(true)
            ErrorLogger.log(e.message)
        }
    }
}
