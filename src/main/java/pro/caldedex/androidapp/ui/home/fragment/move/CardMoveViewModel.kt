/*
 * Lists the group tree for moving a card and keeps a count of inbox items. Assigning param,
 * through initData or updateEditGroupId, triggers refresh, which reports inbox status to the
 * navigator and loads all groups off the UI thread. onGroupsLoaded copies the groups into the
 * shared dataManager.allGroupData, drops the first unnamed group, builds and expands a tree around
 * param, and hands it with listener to the navigator. The navigator must be attached before param
 * is first assigned, because refresh dereferences it with !!.
 */
package pro.caldedex.androidapp.ui.home.fragment.move

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.GroupWithEngineCount
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import unnamed.AppDatabaseHolder
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel
import unnamed.Logger
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.utils.TreeDataUtil

class CardMoveViewModel internal constructor(dataManager: DataManager,
                                             schedulerProvider: SchedulerProvider) : BaseViewModel<CardMoveNavigator>(
    dataManager, schedulerProvider) {

  /**
   * Every assignment reloads the groups, even when the value is unchanged.
   */
  var param: String? = null
    set(s) {
      field = s
      refresh()
    }
  val itemCount = ObservableField<Int>()
  val loading = ObservableField<Boolean>()
  val showCreate = ObservableField<Boolean>()
  var treeData: List<TreeData<GroupWithSearchEngine>>? = null

  fun refresh() {
    navigator!!.updateInboxStatus(isInbox())
    loadGroups()
  }

  // Starts the inbox count before the setter reloads the groups
  fun initData(mParam: String?) {
    countItems()
    param = mParam
  }

  fun isInBox(): Boolean = isInbox()

  // The picked group becomes the highlighted one, and the tree is rebuilt around it.
  fun updateEditGroupId(groupId: String?) {
    param = groupId
  }

  fun isInbox(): Boolean {
    return dataManager.inboxId.equals(param)
  }

  fun loadGroups() {
    // The query runs on the io scheduler and delivers on the ui scheduler, so onGroupsLoaded can
    // safely call the navigator. On failure the error is only logged and the previous tree stays
    // in place.
    val observable = dataManager.getAllGroupWithEngineCount(false)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
    compositeDisposable.add(observable.subscribe({ list ->
      onGroupsLoaded(dataManager, list as List<GroupWithEngineCount>)
    }) { param ->
      Logger.log((param as Throwable).message)
    })
  }

  private fun onGroupsLoaded(dataManager: DataManager, list: List<GroupWithEngineCount>) {
    val groups = list.map {
      // Inside apply, it still refers to the loaded row, so each group's count starts from its
      // engineCount.
      GroupWithSearchEngine(it.group).apply {
        it.group.count = it.engineCount
      }
    }.toMutableList()
    // An empty result leaves the previous allGroupData and tree untouched.
    if (groups.isNullOrEmpty()) {
      return
    }
    // allGroupData receives every group, including any unnamed one that is removed below.
    dataManager.allGroupData.clear()
    dataManager.allGroupData.addAll(groups)
    for (groupWithEngine in groups) {
      if (TextUtils.isEmpty(groupWithEngine.group.groupName)) {
        groups.remove(groupWithEngine)
        // Breaking after one removal avoids changing the list while iterating it, so only the
        // first unnamed group is dropped.
        break
      }
    }
    for (groupWithEngine in groups) {
      groupWithEngine.group.isExpand = false
      val engineList = groupWithEngine.engineList
      if (!engineList.isNullOrEmpty()) {
        for (searchEngine in groupWithEngine.engineList) {
          // Archived engines are left out of the count.
          if (searchEngine.engine.isArchiving) continue
          groupWithEngine.group.count = groupWithEngine.group.count+1
        }
      }
    }
    // param tells the tree which group to build around.
    this.treeData = TreeDataUtil.buildTreeDataByRecursive(groups, param)
    if (!this.treeData.isNullOrEmpty()) {
      TreeDataUtil.expandTreeData(this.treeData!!)
    }
    navigator!!.setGroupData(this.treeData, listener)
  }

  fun countItems() {
    viewModelScope.launch {
      val count = withContext(Dispatchers.IO) {
        // This runs on the IO dispatcher, and the result is set back on the dispatcher of
        // viewModelScope.
        AppDatabaseHolder.getDatabase().searchEngineDao().getSearchEngine(dataManager.inboxId, false).size

      }
      itemCount.set(count)
    }
  }

  val listener= object : VistableOnclickListener {

    override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
      if (vistable is CollectGroupViewModel) {
        // Only the move-to-this-group button on a group row expands that row, and every other
        // click is ignored.
        if (view!!.id == R.id.img_move_to_this_group) {
          navigator!!.expandViewOnClick(position)
        }
      }
    }

    override fun clickVistable(vistable: Vistable?, position: Int) {

    }

  }

  init {
    // These are the default observable values shown before any data arrives.
    this.itemCount.set(0)
    this.loading.set(false)
  }
}
