package pro.caldedex.androidapp.ui.main.tag

import android.view.View
import androidx.databinding.ObservableArrayList
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.R
import unnamed.SearchEngineItem
import unnamed.CacheDirProvider
import unnamed.ToastUtils
import unnamed.TagNavigator
import unnamed.SearchEngineUtils2
import unnamed.ValueEmitter
import unnamed.StringUtils
import unnamed.UrlRouter
import unnamed.TagGroupItem

class TagFragmentViewModel : BaseViewModel<TagNavigator> {

    companion object {

        @JvmStatic
        fun onTagResult(viewModel: TagFragmentViewModel, tag: Tag, data: ResponseData?) {
            // A null response is dropped silently, with no toast and no local update.
            data ?: return

            // Only code 200 counts as success. Any other code shows its error message.
            if (200 == data.code) {
                // 成功后，更新本地数据
                viewModel.addLocalTag(tag)
            } else {
                ToastUtils.show(viewModel.navigator!!.context, CacheDirProvider.errorMessage(data.code))
            }
        }

        // Builds the "parent/.../" path of the tag's ancestors and emits it without the trailing "/"
        @JvmStatic
        fun buildTagPath(tag: Tag?, viewModel: TagFragmentViewModel, callback: ValueEmitter<in String>) {
            // Walks up through parent ids, stopping at a null id or at one
            // SearchEngineUtils2.isValidId accepts. A null tag or a tag without a parent emits "".
            var parentId = tag?.parentId
            var result = ""

            while (parentId != null && !SearchEngineUtils2.isValidId(parentId)) {
                val parent = viewModel.dataManager.dbGetTagById(parentId)
                // Each ancestor is prepended, so the farthest ancestor comes first. If the parent
                // is "b" and its parent is "a", the result is "a/b/", which becomes "a/b" after
                // trimming.
                result = "${parent.name}/$result"

                parentId = parent.parentId
            }

            result = StringUtils.trimEnd(result, "/")

            callback.accept(result)
        }
    }

    constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ) : super(
        dataManager,
        schedulerProvider
    )

    var lastUpdateTime: Long = 0

    var isRefreshing: Boolean = false

    var selectedTag: TagGroupItem? = null

    var selectedPosition: Int = 0

    var tagsWithEngine: ArrayList<TagWithSearchEngine> = ArrayList()

    var items: ObservableArrayList<Vistable> = ObservableArrayList()

    var wrappedTags: ArrayList<SearchEngineItem<TagWithSearchEngine>> = ArrayList()

    var displayTags: List<SearchEngineItem<TagWithSearchEngine>> = ArrayList()

    val tags: ArrayList<Tag> = ArrayList()

    var itemClickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickItemVistable(vistable: Vistable?, v: View?, vistableId: Int) {
            val tj: TagNavigator = navigator!!
            // Every click first selects by the clicked view's id, and then dispatches on that id.
            // A null view throws here.
            tj.selectTagById(v!!.getId())

            when (v.id) {
                R.id.itemFilterTagAll -> navigator?.navigateTo(null)
                R.id.itemFilterTagRecent -> this@TagFragmentViewModel.selectFilter(1)
                R.id.itemFilterTagNoTag -> this@TagFragmentViewModel.selectFilter(0)
                // Only TagGroupItem opens the tag menu. Edit mode is switched on before the menu
                // is shown.
                R.id.tvEdit -> vistable?.let {
                    if (vistable is TagGroupItem) {
                        vistable
                    } else {
                        null
                    }
                }?.let {
                    UrlRouter.setEditMode(true)

                    navigator!!.showTagMenu(vistableId)
                    applyTag(it.item.getData().tag)
                }
            }
        }

        public override fun longClickVistable(vistable: Vistable?, vistableId: Int) {
            // Long presses are ignored while editing.
            if (isEditing()) return

            if (vistable is TagGroupItem) {
                navigator!!.editTag(vistable)
            }
        }

        override fun clickVistable(vistable: Vistable, vistableId: Int) {
        }
    }
}
