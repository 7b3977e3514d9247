package pro.caldedex.androidapp.ui.whitelist

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.bean.WhiteBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.recycler.viewmodel.WhiteBeanViewModel

/**
 * The reader-mode site lists (articleSite/list, new, delete/{id}). Type 1 is the white list (sites
 * read in reader mode, allow = true), type 2 the black list (allow = false).
 */
class WhiteListViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<WhiteListNavigator>(dataManager, schedulerProvider) {

    /** The rows of the list shown; empty drives the binding's empty hint. */
    val liveData = MutableLiveData<List<Vistable>>()

    val empty = ObservableField(true)

    private var sites: MutableList<WhiteBean> = mutableListOf()

    /** The list shown: setting it loads that list and updates the tabs. */
    var type: Int = 1
        set(value) {
            val changed = field != value
            field = value
            navigator?.updateTab()
            if (changed) loadLists()
        }

    private val allow get() = type == 1

    fun loadLists() {
        val params: MutableMap<String, Any> = HashMap()
        params["allow"] = allow
        navigator?.showLoading(true)
        compositeDisposable.add(
            dataManager.articleSiteList(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    navigator?.showLoading(false)
                    // A failed answer shows no sites rather than the other tab's.
                    sites = if (response.code == Status.success) (response.data ?: emptyList()).toMutableList() else mutableListOf()
                    publish()
                }, {
                    navigator?.showLoading(false)
                    sites = mutableListOf()
                    publish()
                })
        )
    }

    /** Adds [url] to the list shown; [mode] is the add card's kind (1 a full link, 2 a domain). */
    fun addWhiteItem(url: String, mode: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["url"] = url
        params["type"] = mode
        params["allow"] = allow
        compositeDisposable.add(
            dataManager.articleSiteNew(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    val bean = response.data
                    if (response.code == Status.success && bean != null) {
                        sites.add(bean)
                        publish()
                    }
                }, {})
        )
    }

    fun deleteItem(item: WhiteBeanViewModel?) {
        val bean = item?.bean ?: return
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = bean.id
        compositeDisposable.add(
            dataManager.articleSiteDelete(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (response.code == Status.success) {
                        val index = sites.indexOfFirst { it.id == bean.id }
                        if (index >= 0) {
                            sites.removeAt(index)
                            publish()
                        }
                    }
                }, {})
        )
    }

    private fun publish() {
        empty.set(sites.isEmpty())
        liveData.value = sites.map { WhiteBeanViewModel(it, null) }
    }
}
