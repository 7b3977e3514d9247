package pro.caldedex.androidapp.ui.main.collect

import android.view.View
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import unnamed.ClickState
import unnamed.GroupVistable
import unnamed.ItemVistable
import unnamed.Navigator
import unnamed.ResultEmitter
import unnamed.StringUtils

class CollectFragmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Navigator>(dataManager, schedulerProvider) {

    var needsReload = false
    var collectItems = ArrayList<Vistable>()
    var itemClickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
            if (vistable is GroupVistable) {
                // Only clicks on this one view id act; clicks on other views in the row do
                // nothing.
                if (view!!.id == pro.caldedex.androidapp.R.id.collect_fragment_view_model_view) {
                    ClickState.setItemClicked(true)
                    val navigator = this@CollectFragmentViewModel.navigator
                    navigator!!.onItemClicked(position)
                    val model = this@CollectFragmentViewModel
                    val holder = vistable.holder
                    // The group row's holder item must be a GroupWithSearchEngine, or this cast
                    // throws.
                    model.refreshGroup((holder!!.getItem() as GroupWithSearchEngine).group)
                }
            } else if (vistable is ItemVistable) {
                if (view!!.id == pro.caldedex.androidapp.R.id.collect_fragment_view_model_view) {
                    ClickState.setItemClicked(true)
                    val navigator = this@CollectFragmentViewModel.navigator
                    navigator!!.onItemClicked(position)
                }
            }
        }

        override fun longClickVistable(vistable: Vistable?, position: Int) {
            val navigator = this@CollectFragmentViewModel.navigator
            // Nothing happens when no navigator is attached.
            navigator?.onItemLongClicked(position)
        }
    }
    var sortMode = SortMode.SORT_COLLECT
    val lazyValue: Lazy<Any?> = lazy(`CollectFragmentViewModel$f0`.INSTANCE)
    var editType = EditType.EditTypeNone

    fun clearRefreshPending() {
        this.needsReload = false
    }

    // Walks up the parent chain of the tag and emits the joined ancestor names.
    fun buildTagPath(tag: Tag?, model: CollectFragmentViewModel, emitter: ResultEmitter) {
        // This starts from the parent, so the tag's own name is not in the path. A null tag gives
        // an empty path.
        var c: String? = tag?.parentId
        var path = ""
        // The walk stops at a tag whose parent id is null or empty.
        while (c != null && !StringUtils.isEmpty(c)) {
            val cat = model.dataManager.dbGetTagById(c)
            // Prepending keeps the root first: if the parent is B and B's parent is A, the path
            // becomes "B/" and then "A/B/".
            path = cat.name + "/" + path
            c = cat.parentId
        }
        emitter.setPathParts(StringUtils.split(path, "/"))
    }
}
