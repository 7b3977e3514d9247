/*
 * Manages a quick-action editor with two lists: selected shortcut actions and the remaining
 * selectable actions, both built from a SearchEngine's flags and from JSON saved through
 * DataManager. initItems must run before restoreItems, because restoreItems reads the engine that
 * initItems stores and drops every bean already in selectedBeans. Clicking a child view on a row
 * moves its bean to the other list. The navigator is then told which adapter ranges changed, and
 * updateSelectableState switches the edit marker on the selectable rows. saveActionData writes
 * both lists' ids back and posts an ActionSelectUpdateEvent.
 */
package pro.caldedex.androidapp.ui.action.qucik

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ActionBean
import pro.caldedex.androidapp.data.ActionSelectUpdateEvent
import unnamed.ActionBeans
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemSelViewModel
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemViewModel
import unnamed.EventBus

/**
 * 快捷操作ViewModel
 */
class QuickActionFragmentViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<QuickActionFragmentNavigator>(dataManager, schedulerProvider) {

    /**
     * Set only by initItems; reading it in restoreItems before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchEngine: SearchEngine
    /**
     * Filled by restoreItems, which then removes any bean equal to one in selectedBeans.
     */
    private var actionBeans: MutableList<ActionBean> = ArrayList()
    val items: ObservableList<Vistable> = ObservableArrayList()
    /**
     * Filled by initItems without clearing first, so a second call appends another copy of its
     * beans.
     */
    private var selectedBeans: MutableList<ActionBean> = ArrayList()
    val selectedItems: ObservableList<Vistable> = ObservableArrayList()
    /**
     * Both LiveData fields receive the observable lists themselves, so later in-place moves change
     * what observers already hold without a new value being set.
     */
    val itemsLiveData: MutableLiveData<MutableList<Vistable>>

    val selectedLiveData: MutableLiveData<MutableList<Vistable>>
    /**
     * 点击事件监听，按子控件 id 区分处理
     */
    private val clickListener: VistableOnclickListener = object : VistableOnclickListener {
        // Clicks on the whole row do nothing; only child-view clicks move items.
        override fun clickVistable(vistable: Vistable, position: Int) {
        }

        /**
         * 子control 如果有多个交互响应，可以通过viewId区分
         */
        override fun clickItemVistable(vistable: Vistable, view: View, position: Int) {
            when (vistable) {
                // The position indexes items for a selectable row and selectedItems for a selected
                // row, so the row's kind decides which list is touched.
                is ActionItemSelViewModel -> removeSelectedItem(selectedItems[position], position)
                is ActionItemViewModel -> restoreItem(items[position], position)
            }
        }
    }

    init {
        this.itemsLiveData = MutableLiveData()
        this.selectedLiveData = MutableLiveData()
    }

    /**
     * Moves a selected row back to the end of the selectable list. Example: with 5 selected rows
     * and position 1, selectedItems shrinks to 4, the action adapter gets an insert of one row at
     * items.size - 1, and the selected adapter gets a removal starting at 1 with count 3.
     */
    private fun removeSelectedItem(vistable: Vistable, position: Int) {
       if (vistable is ActionItemSelViewModel){
           // 将子项从已选列表删除
           selectedItems.removeAt(position)
           // 将子项内容恢复到可选列表
           val bean= vistable.bean!!
           items.add(ActionItemViewModel(bean, clickListener))
       }
        // Runs after the move, so the edit marker follows the new selected count.
        updateSelectableState()
        getNavigator()!!.notifyActionAdapterInsert(items.size - 1, 1)
        val index = position
        getNavigator()!!.notifyActionSelAdapterRemoveData(index, selectedItems.size - index)
    }

    /**
     * 保存可选列表与已选列表的 id 数组
     *
     * @return 是否成功
     */
    fun saveActionData(): Boolean {
        // Only entries that are ActionItemViewModel contribute an id, and ids are stored as a JSON
        // array in display order.
        val actionIds = java.util.ArrayList<Int>()
        //保存操作列表
        for (vistable in items) {
            if (vistable is ActionItemViewModel) {
                val id = vistable.id!!
                actionIds.add(id)
            }
        }
        dataManager.actionData = JsonTools.bean2Json(actionIds)

        //保存已选列表
        val selectedIds = java.util.ArrayList<Int>()
        // Uses the same ActionItemViewModel type test as the selectable loop above.
        for (vistable in selectedItems) {
            if (vistable is ActionItemViewModel) {
                val id = vistable.id!!
                selectedIds.add(id)
            }
        }
        dataManager.actionSelData = JsonTools.bean2Json(selectedIds)
        // Posted only after both lists are stored in DataManager.
        EventBus.post(ActionSelectUpdateEvent())
        // There is no failure path, so the result is always true.
        return true
    }


    fun updateSelectableState() {
        // Only an exact count of 5 hides the edit marker on every selectable row; any other count,
        // 0 included, shows it.
        if (selectedItems.size == 5) {
            for (vistable in items) {
                if (vistable is ActionItemViewModel) {
                    vistable.showEdit.set(false)
                }
            }
        } else {
            for (vistable in items) {
                if (vistable is ActionItemViewModel) {
                    vistable.showEdit.set(true)
                }
            }
        }
    }

    /**
     * 初始化已选 items
     * 有保存的快捷按钮则按保存内容生成，
     * 否则按传进来的 engin 实体生成默认按钮
     */
    fun initItems(engin: SearchEngine) {
        // Kept for restoreItems, which builds the selectable list from the same engine flags.
        this.searchEngine = engin
        val saveEngine = dataManager!!.actionSelData
        // A saved selection is rebuilt from that JSON together with the engine's current flags;
        // with nothing saved, the engine's default buttons are used.
        if (saveEngine != null && !saveEngine.isNullOrEmpty()) {
            val checkedTitle = saveEngine
            val hasArticle = !TextUtils.isEmpty(engin.articleName)
            val isStar = engin.isStarTarget
            val isArch = engin.isArchiving
            val inBalcWhike = engin.isInBlackOrWhiteList
            // An empty targetURL marks the home page rather than a detail page.
            val isHomeOperate = TextUtils.isEmpty(engin.targetURL)
            selectedBeans.addAll(ActionBeans.create(
                    engin.type,
                    hasArticle,
                    isStar,
                    isArch,
                    inBalcWhike,
                    isHomeOperate,
                    checkedTitle,
                    isRead = engin.isRead))
        }else {
            selectedBeans.addAll(ActionBeans.create(engin))
        }
        for (item in selectedBeans) {
            selectedItems.add(ActionItemSelViewModel(item, clickListener))
        }
        // Set once here; later moves edit this same list in place.
        selectedLiveData.value = selectedItems
        // 更新 可选已选状态
        updateSelectableState()
    }

    /**
     * init items
     */
    fun restoreItems() {
        //操作列表
        val saveString = dataManager.actionData
        // With a saved order, both the saved action JSON and the saved selection JSON are passed
        // on; otherwise every action available for the engine's flags is offered.
        if (saveString != null && !saveString.isNullOrEmpty()) {
            val hasArticle = !TextUtils.isEmpty(searchEngine.articleName)
            val isStar = searchEngine.isStarTarget
            val isArch = searchEngine.isArchiving
            val isInBlackOrWhiteList = searchEngine.isInBlackOrWhiteList
            //判断在首页还是详情页
            val isHomeOperate = TextUtils.isEmpty(searchEngine.targetURL)
            actionBeans.addAll(ActionBeans.create(
                    searchEngine.type,
                    hasArticle,
                    isStar,
                    isArch,
                    isInBlackOrWhiteList,
                    isHomeOperate,
                    saveString,
                    true,
                    dataManager.actionSelData,
                    searchEngine.isRead))
        } else {
            //追加所有可用按钮
            actionBeans.addAll(ActionBeans.create(searchEngine.type,
                    !TextUtils.isEmpty(searchEngine.articleName),
                    searchEngine.isStarTarget,
                    searchEngine.isArchiving,
                    searchEngine.isInBlackOrWhiteList,
                    TextUtils.isEmpty(searchEngine.targetURL),
                    searchEngine.isRead))
        }
        //剔除可选清单列表中已经选中的按钮
        val iterator = actionBeans.iterator()
        while (iterator.hasNext()) {
            val action = iterator.next()
            // contains compares with equals, so a bean is dropped when it equals a selected bean,
            // not only when it is the same object.
            if (selectedBeans.contains(action)) {
                iterator.remove()
            }
        }
        for (item in actionBeans) {
            items.add(ActionItemViewModel(item, clickListener))
        }

        // 更新 可选已选状态
        updateSelectableState()
        itemsLiveData.value = items
    }

    /**
     * 根据索引将可选项移入已选列表
     * @param vistable
     * @param position
     */
    private fun restoreItem(vistable: Vistable, position: Int) {
        // Moves a selectable row to the front of the selected list with its edit marker shown.
        // Example: with 8 selectable rows and a click at 3, items drops to 7, the action adapter
        // gets a removal from 3 of 4 rows, and the selected adapter gets an insert at 0 covering
        // the whole new selected size.
        if (vistable is ActionItemViewModel) {
            //从可选列表移除
            items.removeAt(position)
            //追加到已选列表首位
            val bean = vistable.bean!!
            val viewModel = ActionItemSelViewModel(bean, clickListener)
            viewModel.showEdit.set(true)
            selectedItems.add(0, viewModel)
        }
        // Recomputed with the new selected count, which may now be 5 and hide the marker on the
        // remaining rows.
        updateSelectableState()
        getNavigator()!!.notifyActionAdapterRemoveData(position, items.size - position)
        // 更新选项UI
        getNavigator()!!.notifyActionSelAdapterInsert(0, selectedItems.size)
    }

}
