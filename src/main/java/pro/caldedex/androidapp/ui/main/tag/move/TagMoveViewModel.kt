/*
 * Loads every tag with its search engine off the UI thread, then on the UI thread marks each one
 * collapsed and, in mode 0, disables the tags passed in. It builds a tree from that list and hands
 * it to the navigator together with a click listener. initData must run before loadTags, since the
 * UI-thread step reads the mode and the tags that initData sets. filteredTags and treeData hold
 * the result of the most recent load.
 */
package pro.caldedex.androidapp.ui.main.tag.move

import android.view.View
import androidx.databinding.ObservableField
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import pro.caldedex.androidapp.utils.TreeDataUtil
import unnamed.Logger

class TagMoveViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<TagMoveNavigator>(dataManager, schedulerProvider) {
    private var mode = 0
    /**
     * Parsed from the JSON given to initData and only read when mode is 0.
     */
    private var tags: List<Tag>? = null
    /**
     * Holds the whole list from the last load with its expand and enable flags already set; no
     * further filtering happens here.
     */
    var filteredTags: List<TagWithSearchEngine>? = null
        private set
    /**
     * The tags as a tree, for the view and its search.
     */
    var treeData: List<TreeData<TagWithSearchEngine>> = ArrayList()
        private set
    val showCreate: ObservableField<Boolean> = ObservableField()
    val clickListener : VistableOnclickListener
    init {
        showCreate.set(false)
        clickListener = object : VistableOnclickListener
        {
            override fun clickVistable(vistable: Vistable?, position: Int) {

            }

            override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
                if (vistable is TagGroupViewModel) {
                    // Throws if view is null; only the row's arrow opens or closes its children.
                    when (view!!.id) {
                        R.id.lythotClick -> navigator!!.expandViewOnClick(position)
                    }
                }
            }
        }
    }

    fun initData(mode_: Int, arg: String?) {
        mode = mode_
        tags = JsonTools.jsonToList(arg, Tag::class.java)
        loadTags()
    }

    fun loadTags() {
        // populateTags runs on the io scheduler and updateTags on the ui scheduler; an error only
        // reaches logError, so the tree keeps its previous contents.
        compositeDisposable.add(Observable.create<List<TagWithSearchEngine>> { er -> populateTags(this, er) }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({ t -> updateTags(this, t) }, { e -> logError(e) }))
    }

    companion object {

        private fun populateTags(model: TagMoveViewModel, er: ObservableEmitter<List<TagWithSearchEngine>>) {
            // A null result becomes an empty list, so an empty tree is built instead of an error
            // being emitted.
            er.onNext(model.dataManager.getTagWithEngine() ?: ArrayList())
            er.onComplete()
        }

        private fun updateTags(model: TagMoveViewModel, list: List<TagWithSearchEngine>) {
            val theList = list.toMutableList()
            for (i in theList) {
                // Resetting isExpand on each load makes the tree start fully collapsed.
                i.tag.isExpand = false
            }
            // In mode 0 the tags passed in are already chosen and cannot be picked again
            if (model.mode == 0) {
                model.tags?.let { chosen ->
                    for (tag in chosen) {
                        // Tags are matched by tagID; if the chosen IDs are 3 and 7 and the list
                        // holds only tag 3, only tag 3 is disabled.
                        val match = theList.find { item -> item.tag.tagID == tag.tagID }
                        if (match != null) {
                            match.tag.enable = false
                        }
                    }
                }
            }
            model.filteredTags = theList
            model.treeData = TreeDataUtil.buildTreeDataByRecursive(theList)
            // If no navigator is attached, the data is still stored but nothing is shown.
            model.navigator?.setData(model.treeData, model.clickListener)
        }

        private fun logError(e: Throwable) {
            Logger.log(e.message)
        }
    }
}
