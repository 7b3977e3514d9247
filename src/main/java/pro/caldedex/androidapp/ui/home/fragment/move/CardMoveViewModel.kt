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
import unnamed.GroupCoverItem
import unnamed.ListBinder
import unnamed.Logger3
import unnamed.TreeUtils

class CardMoveViewModel internal constructor(dataManager: DataManager,
                                             schedulerProvider: SchedulerProvider) : BaseViewModel<ListBinder>(
    dataManager, schedulerProvider) {

  var param: String? = null
    set(s) {
      field = s
      // Every assignment reloads the groups, even when the value is unchanged.
      refresh()
    }
  val itemCount = ObservableField<Int>()
  val loading = ObservableField<Boolean>()
  var groups: List<Vistable>? = null

  fun refresh() {
    navigator!!.setLoadingVisible(isInbox())
    loadGroups()
  }

  // Starts the inbox count before the setter reloads the groups
  fun initParam(mParam: String?) {
    countItems()
    param = mParam
  }

  fun isInbox(): Boolean {
    return dataManager.inboxId.equals(param)
  }

  fun loadGroups() {
    val observable = dataManager.getAllGroupWithEngineCount(false)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
    compositeDisposable.add(observable.subscribe({ list ->
      onGroupsLoaded(dataManager, list)
    }) { param ->
      Logger3.log(param.message)
    })
  }

  private fun onGroupsLoaded(dataManager: DataManager, list: List<GroupWithEngineCount>) {
    val groups = list.map {
      GroupWithSearchEngine(it.group).apply {
        it.group.count = it.engineCount
      }
    }.toMutableList()
    // An empty result returns early, leaving the previous tree and navigator state untouched.
    if (groups.isNullOrEmpty()) {
      return
    }
    // The shared group cache is refilled before the unnamed group is removed, so it still holds
    // every loaded group.
    dataManager.allGroupData.clear()
    dataManager.allGroupData.addAll(groups)
    for (groupWithEngine in groups) {
      if (TextUtils.isEmpty(groupWithEngine.group.groupName)) {
        // Only the first unnamed group is dropped, and the break is required because removing from
        // the list while the for loop keeps iterating it would throw
        // ConcurrentModificationException.
        groups.remove(groupWithEngine)
        break
      }
    }
    for (groupWithEngine in groups) {
      groupWithEngine.group.isExpand = false
      val engineList = groupWithEngine.engineList
      if (!engineList.isNullOrEmpty()) {
        for (searchEngine in groupWithEngine.engineList) {
          if (searchEngine.engine.isArchiving) continue
          groupWithEngine.group.count = groupWithEngine.group.count+1
        }
      }
    }
    this.groups = TreeUtils.buildTree(groups, param)
    if (!this.groups.isNullOrEmpty()) {
      TreeUtils.prepareTree(this.groups!!)
    }
    navigator!!.bindGroups(this.groups, param)
  }

  fun countItems() {
    viewModelScope.launch {
      val count = withContext(Dispatchers.IO) {
        AppDatabaseHolder.getDatabase().countDao().countByGroup(dataManager.inboxId, false, null, null, null)

      }
      // viewModelScope resumes on the main thread, so the observable field is updated there after
      // the IO query.
      itemCount.set(count)
    }
  }

  val listener= object : VistableOnclickListener {

    override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
      if (vistable is GroupCoverItem) {
        // Only a tap on the move button of a group cover selects that group.
        if (view!!.id == R.id.img_move_to_this_group) {
          navigator!!.selectGroup(position)
        }
      }
    }

    override fun clickVistable(vistable: Vistable, position: Int) {

    }

  }

  init {
    this.itemCount.set(0)
    this.loading.set(false)
  }
}
