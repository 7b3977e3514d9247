package pro.caldedex.androidapp.ui.home.fragment.cover

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.data.UploadData
import unnamed.CoverItem2
import unnamed.CaldedexFetcher3
import unnamed.CaldedexResponseFetcher
import unnamed.PageLoadCallback
import unnamed.ToastUtils

/**
 * Holds the cover choice for one engine, parsed by initFromJson, which must run before uploadCover
 * or clearCover touch the lateinit engine.
 */
class CardCoverViewModel(dataManager: DataManager, mSchedulerProvider: SchedulerProvider) : BaseViewModel<PageLoadCallback>(dataManager, mSchedulerProvider) {
    lateinit var engine: EngineConditionBean
    var selectedCover: String? = null
        private set
    val hasCover = ObservableField<Boolean>()
    private val cover = ObservableField<String>()
    val covers: ObservableList<Vistable> = ObservableArrayList()
    val repository by lazy { CaldedexFetcher3() }
    val coverData = MutableLiveData<Any?>()
    val itemClickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable, position: Int) {
            when (vistable) {
                is CoverItem2 -> {
                    hasCover.set(true)
                    // A blank full image URL falls back to the thumbnail URL.
                    onCoverChanged(if (vistable.imageUrl.isNullOrBlank()) vistable.thumbUrl else vistable.imageUrl)
                    // Single selection: only the clicked position stays selected.
                    for (index in covers.indices) {
                        val item = covers[index]
                        if (item is CoverItem2) {
                            item.isSelected = index == position
                        }
                    }
                    // Re-posting the same list reference still notifies observers, because
                    // setValue always dispatches.
                    coverData.value = covers
                }
            }
        }

        override fun clickItemVistable(vistable: Vistable, view: View, position: Int) {
        }

    }

    fun uploadCover(path: String) {
        viewModelScope.launch {
            val data = CaldedexResponseFetcher.instance.uploadWithCallback(UploadData(1, path))
            if (data.state.success) {
                navigator!!.onDestroy()
                engine.cover = data.data
            } else {
                ToastUtils.show(R.string.setting_upload_photo_error)
            }
        }
    }

    fun onCoverChanged(cover: String?) {
        selectedCover = cover
        navigator!!.onStart()
    }

    fun initFromJson(mParam: String) {
        engine = JsonTools.json2BeanObject(mParam, EngineConditionBean::class.java) as EngineConditionBean
        if (!engine.cover.isNullOrBlank()) {
            hasCover.set(true)
            onCoverChanged(engine.cover)
        } else {
            hasCover.set(false)
        }
        // Without an id, the fallback call reaches the blank check in searchCovers and only
        // signals onStop.
        if (!engine.userSearchEngineID.isNullOrBlank()) {
            searchCovers(engine.userSearchEngineID, null)
        } else {
            searchCovers(null, engine.targetURL)
        }
    }

    // Only the search engine id drives the lookup; the site is not used for it.
    fun searchCovers(se: String?, site: String?) {
        if (se.isNullOrBlank()) {
            navigator?.onStop()
            return
        }
        viewModelScope.launch {
            // The fetch runs on IO; the result is handled back on the main dispatcher, where
            // setValue and the bound list must be changed.
            val result = withContext(Dispatchers.IO) {
                repository.fetchCover(se)
            }
            // A failed or empty result keeps the previous covers.
            if (result.state.success && !result.data.isNullOrEmpty()) {
                covers.clear()
                covers.addAll(result.data!!.map {
                    CoverItem2(it, itemClickListener)
                })
                coverData.value = covers
            }else{
                navigator?.onStop()
            }
        }
    }

    fun clearCover() {
        // Cleared to an empty string rather than null.
        engine.cover = ""
        hasCover.set(false)
        for (index in covers.indices) {
            val item = covers[index]
            if (item is CoverItem2) {
                item.isSelected = false
            }
        }
        coverData.value = covers
    }

}
