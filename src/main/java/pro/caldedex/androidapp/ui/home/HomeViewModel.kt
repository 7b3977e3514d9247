package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.bean.CreateCardParamBean
import com.caldedex.data.bean.EngineTypeBean
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.data.ArchiveData
import pro.caldedex.androidapp.data.FilterAllBean
import unnamed.EmptyListSource
import unnamed.EngineTypeFactory
import unnamed.HomeNavigator
import unnamed.ListHolder
import java.util.ArrayList

// Observable state of the home screen.
class HomeViewModel constructor() : BaseViewModel<HomeNavigator>() {
    var isArchived: Boolean = false
    var enabled: Boolean = false
    var needRefresh: Boolean = false
    val types: ListHolder<List<EngineTypeBean>> = EngineTypeFactory.create(EmptyListSource.empty())
    var searchType: String = "-1"
    val archiveData: ArchiveData = ArchiveData()
    /**
     * Nullable even though it starts as an empty string, so readers must handle both null and
     * empty.
     */
    var query: String? = ""
    var selectedText: String = ""

    /**
     * Paging starts at 1, not 0.
     */
    var pageNo: Int = 1
    /**
     * Both start without a value, so get() returns null until set.
     */
    var isEditMode = ObservableField<Boolean>()
    var isAllSelectedObservable = ObservableField<String>()

    // data
    var items: ObservableList<Vistable> = ObservableArrayList<Vistable>()
    var selectedItems: MutableList<MarkWithSearchEngine> = mutableListOf()
    var searchEngines: List<SearchEngineWithExtras> = mutableListOf()
    var filterAll: FilterAllBean = FilterAllBean()
    var marks = CreateCardParamBean()
    var isFirstLoad: Boolean = true
    /**
     * Starts with an empty list, so the first value observers receive is never null.
     */
    val liveData = MutableLiveData(ArrayList<Vistable>())
    var group: GroupBean? = null
    var resumeFlag: Boolean = false
    /**
     * Also lateinit, so reading it before assignment throws.
     */
    lateinit var itemList: List<Vistable>

    /**
     * These lateinit fields have no value at construction, so reading one before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var refreshing: ObservableField<Boolean>
    lateinit var loading: ObservableField<Boolean>
    lateinit var empty: ObservableField<Boolean>
    lateinit var showToolbar: ObservableField<Boolean>
    lateinit var showSearchBar: ObservableField<Boolean>
    lateinit var showFab: ObservableField<Boolean>
    lateinit var allSelected: ObservableField<Boolean>
    lateinit var showEmptyView: ObservableField<Boolean>
    var currentPosition: Int = 0
    lateinit var visibleList: MutableLiveData<List<Vistable>>

    var selectedCounter: Int = 0
    var dataCounter: Int = 0
    var clickListener: VistableOnclickListener? = null
}
