/*
 * Holds the state behind the home screen and decides what a tap on each row does. The constructor
 * builds an inbox group from DataManager, gives every ObservableField a starting value, reads
 * stored preferences and creates the click listener. The listener branches on the row's type. When
 * isAllEnginesSelected is true, engine and color rows go to selectItem. Otherwise a tap opens a
 * page, a URL, an item view or a group through Navigator. A navigator must be attached before the
 * first tap, because every open path dereferences it with !!.
 */
package pro.caldedex.androidapp.ui.home

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.SelectVistable
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.R
import unnamed.ColorTypeItem
import unnamed.EngineListItem
import unnamed.GroupVistable
import unnamed.HomeNavigator
import unnamed.Navigator
import unnamed.NetworkUtils
import unnamed.getStringRes
import unnamed.isAiEngine

class HomeViewModel(
   dataManager: DataManager,
   schedulerProvider: SchedulerProvider?,
   ) : BaseViewModel<HomeNavigator?>(
   dataManager,
   schedulerProvider,
) {
   /**
    * Read once during construction to seed editMode; since it is still false then, editMode starts
    * out false.
    */
   var archived: Boolean = false
   var isEditMode: Boolean = false
   var autoRefresh = true

   /**
    * Assigned in init before anything reads it; it takes its id from DataManager's inbox id and
    * its name from a string resource.
    */
   var inboxGroup: GroupBean

   var isInboxEmpty: Boolean = false
   var pdfPwdDirtyFields: List<Vistable> = ArrayList<Vistable>()


   /**
    * clickVistable opens an AI engine's target URL directly only when this is exactly 1.
    */
   var totalCount: Int = 0


   var archiveStatus: ObservableField<Boolean?> = ObservableField<Boolean?>()
   var aiSearchVisible: ObservableField<Boolean?> = ObservableField<Boolean?>()
   var editMode: ObservableField<Boolean?> = ObservableField<Boolean?>()
   var selectedItems: ObservableField<Boolean?> = ObservableField<Boolean?>()
   var loading: ObservableField<Boolean?> = ObservableField<Boolean?>()
   var isDeleting: ObservableField<Boolean?> = ObservableField<Boolean?>()
   var collapsed: ObservableField<Boolean?> = ObservableField<Boolean?>()
   var refreshing: ObservableField<Boolean?> = ObservableField<Boolean?>()

   var page: Int = 1

   init {
      inboxGroup = GroupBean()
      inboxGroup.setGroupId(dataManager.getInboxId())
      inboxGroup.setGroupName(getStringRes(R.string.inbox))
      isInboxEmpty = true
      archiveStatus.set(true)
      aiSearchVisible.set(false)
      // This copies the value archived has at construction, which is false, so later changes to
      // archived do not reach editMode.
      editMode.set(archived)
      selectedItems.set(true)
      loading.set(true)
      isDeleting.set(true)
      collapsed.set(true)
      refreshing.set(false)
      archiveObservable = MutableLiveData()
      firstHomeAction = dataManager.getFisrtHomeAction()
      this.preferencesCollectType = dataManager.getPreferencesCollectType()
      this.preferencesReaderType = dataManager.getPreferencesReaderType()
      // In selection mode a click toggles the item's selection; otherwise it opens the item.
      this.clickListener =
         object : VistableOnclickListener {
            // Only ColorTypeItem rows react here, and a tap on any other row type is ignored.
            override fun clickItemVistable(vistable: Vistable?, view: View?, i: Int) {
               if (vistable is ColorTypeItem) {
                  // This is the same object as vistable, and its title and id are what openPage
                  // receives.
                  val engineVistable = vistable
                  if (this@HomeViewModel.isAllEnginesSelected) {
                     selectItem(
                        this@HomeViewModel,
                        vistable as SelectVistable,
                        i,
                     )
                  } else {
                     Navigator.openPage(
                        this@HomeViewModel.navigator!!.context,
                        engineVistable.title,
                        engineVistable.id,
                     )
                  }
               }
            }

            // Three row types are handled, and any other type falls through with no action.
            override fun clickVistable(vistable: Vistable?, i: Int) {
               if (vistable is EngineListItem) {
                  if (this@HomeViewModel.isAllEnginesSelected) {
                     selectItem(
                        this@HomeViewModel,
                        vistable as SelectVistable,
                        i,
                     )
                  } else if (NetworkUtils.isNetworkReady()) {
                     // Reached only when the network is ready, so an engine tap while offline does
                     // nothing. The !! throws if the row carries no extras.
                     val searchEngineWithExtras =
                        vistable.extras
                     val searchEngine =
                        searchEngineWithExtras!!.engine
                     // With one AI engine and totalCount 1 the target URL opens directly. With
                     // totalCount 2, or with a non-AI engine, openPage receives the engine
                     // instead.
                     if (searchEngine.isAiEngine && this@HomeViewModel.totalCount == 1) {
                        // 单个AI引擎时直接打开目标链接
                        Navigator
                           .openUrl(
                              this@HomeViewModel.navigator!!.context,
                              searchEngine.getTargetURL(),
                           )
                     } else {
                        Navigator.openPage(
                           this@HomeViewModel.navigator!!.context,
                           searchEngine,
                        )
                     }
                  }
               } else if (vistable is ColorTypeItem) {
                  if (this@HomeViewModel.isAllEnginesSelected) {
                     selectItem(
                        this@HomeViewModel,
                        vistable as SelectVistable,
                        i,
                     )
                  } else {
                     // The navigator gets the marks list, the tapped index and false.
                     this@HomeViewModel.navigator!!.showItems(this@HomeViewModel.marks, i, false)
                  }
               } else if (vistable is GroupVistable) {
                  val groupBean = vistable.group
                  // Group rows open whatever the selection state or network status, passing the
                  // group's name and id along with the constant 7.
                  Navigator.openGroup(
                     this@HomeViewModel.navigator!!.context,
                     groupBean.getGroupName(),
                     7,
                     groupBean.getGroupId(),
                  )
               }
            }
         }
   }
}
