/*
 * Holds state for the home screen as ObservableField, ObservableList and MutableLiveData
 * properties that observers can read. It also stores two values as JSON text in dataManager: the
 * last visit, and the filter settings. search passes a keyword on to createSearchEngine.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.bean.EngineTypeBean
import com.caldedex.data.bean.LastVisitBean
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.ArchiveData
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.data.FilterAllBean
import unnamed.HomeNavigator

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    private var mTitle: String? = null

    var totalCount = 0

    var inboxGroup: GroupBean? = null

    var pageCount: Int = 0
        /**
         * Code outside the class can read this value, but only the class itself can change it.
         */
        private set

    val loading = ObservableField<Boolean>()

    val displayText: ObservableField<String> = ObservableField()

    /**
     * This is declared as a val initialised to 0, so it stays 0 for the life of the view model.
     */
    val selectedIndex: Int = 0

    val engineTypes = MutableLiveData<List<EngineTypeBean>>()

    val archiveData = ArchiveData()

    val _vistableList: ObservableList<Vistable> = ObservableArrayList<Vistable>()

    val _combinedList = MutableLiveData<List<Vistable>>()

    val _resultLiveData = MutableLiveData<ArrayList<Vistable>>()

    val _onClickListener: VistableOnclickListener? = null

    var items: List<Vistable>? = null

    val _marks = arrayListOf<MarkWithSearchEngine>()

    val _searchEngines = ArrayList<SearchEngineWithExtras>()

    private val _filterBean = FilterAllBean()

    var isFiltered = true

    var isEditMode = ObservableField<Boolean>(false)
    var aiSearchVisible = ObservableField<Boolean>(false)
    val createCardParam = EngineConditionBean()


    fun getLastTitle(): String? {
        return mTitle
    }

    fun setSearchKeyword(keyword: String) {
        _keyword = keyword
    }

    /**
     * Packs the three arguments, unchanged, into a LastVisitBean and stores its JSON text, which
     * replaces any visit saved before.
     */
    fun saveLastVisit(groupId: String?, searchType: Int, menuText: String?) {
        dataManager.lastVisitBean =
            JsonTools.bean2Json(LastVisitBean(groupId, searchType, menuText))
    }

    /**
     * A null argument is passed to JsonTools.bean2Json as it is.
     */
    fun saveFilter(filterEngineBean: FilterAllBean?) {
        dataManager.filterEngineBean = JsonTools.bean2Json(filterEngineBean)
    }

    /**
     * Returns the same private instance on every call, so changes made through this property
     * change the view model's own filter state.
     */
    val filterBean: FilterAllBean
        get() = _filterBean

    /**
     * Only the keyword is supplied; the other two arguments are null.
     */
    fun search(keyword: String) {
        createSearchEngine(keyword, null, null)
    }

}
