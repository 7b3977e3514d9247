/*
 * Backs a screen for choosing a cover for a search engine entry. initData parses the engine from
 * JSON, notes any existing cover and asks the API for suggested covers keyed by the engine id.
 * Suggestions are wrapped as SuggestCoverViewModel items in covers, and every change republishes
 * that same list through liveCoverData. Tapping a suggestion selects only that position and passes
 * its image to the navigator, while clearCover blanks the engine's cover and deselects all.
 * initData must run before uploadFile or clearCover, since both touch the lateinit engine.
 */
package pro.caldedex.androidapp.ui.home.fragment.cover

import android.graphics.Bitmap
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
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.network.repo.CommonRepo
import pro.caldedex.androidapp.recycler.viewmodel.SuggestCoverViewModel
import java.io.File
import java.io.FileOutputStream
import unnamed.CaldedexFetcher3
import unnamed.ToastUtils

class CardCoverViewModel(dataManager: DataManager, mSchedulerProvider: SchedulerProvider) : BaseViewModel<CardCoverNavigator>(dataManager, mSchedulerProvider) {
    lateinit var engine: EngineConditionBean
    /**
     * Set only through updateCover, which also notifies the navigator. It can differ from
     * engine.cover, because a tapped suggestion changes this value but not the engine's, and
     * clearCover changes the engine's but not this one.
     */
    var cover: String? = null
        private set
    val hasCover = ObservableField<Boolean>()
    private val coverField = ObservableField<String>()
    val covers: ObservableList<Vistable> = ObservableArrayList()
    val repository by lazy { CaldedexFetcher3() }
    val liveCoverData = MutableLiveData<List<Vistable>>()
    val itemClickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable?, position: Int) {
            when (vistable) {
                is SuggestCoverViewModel -> {
                    hasCover.set(true)
                    updateCover(vistable.src)
                    for (index in covers.indices) {
                        val item = covers[index]
                        if (item is SuggestCoverViewModel) {
                            // Tapping position 2 of three items leaves only item 2 selected and
                            // resets items 0 and 1 to false, so position must index covers
                            // directly.
                            item.isSelected = index == position
                        }
                    }
                    // The same list instance is posted again so observers redraw with the new
                    // selection flags.
                    liveCoverData.value = covers
                }
            }
        }

        override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
        }

    }

    // The picked cover, as the fragment loaded it, is written to a file and uploaded; the link
    // that the upload returns becomes the card's cover.
    fun uploadFile(bitmap: Bitmap) {
        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) {
                // The timestamp in the name gives each upload its own cache file.
                File(App.instance.cacheDir, "cover_${System.currentTimeMillis()}.jpg").also { f ->
                    FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                }
            }
            val data = CommonRepo.instance.uploadFile(UploadData(1, file.absolutePath))
            if (data.first.success) {
                navigator!!.uploadSuccess()
                // The engine's cover changes only on success, after uploadSuccess has already been
                // called; a failure leaves it as it was and only shows a toast.
                engine.cover = data.second
            } else {
                ToastUtils.show(R.string.setting_upload_photo_error)
            }
        }
    }

    fun updateCover(cover: String?) {
        this.cover = cover
        navigator!!.updateCover()
    }

    fun initData(mParam: String) {
        // Every other method reads engine, so this assignment has to come first.
        engine = JsonTools.json2BeanObject(mParam, EngineConditionBean::class.java) as EngineConditionBean
        if (!engine.cover.isNullOrBlank()) {
            hasCover.set(true)
            updateCover(engine.cover)
        } else {
            hasCover.set(false)
        }
        // Without an id, the fallback call reaches the blank check in searchCovers and only
        // signals showEmptySuggest.
        if (!engine.userSearchEngineID.isNullOrBlank()) {
            searchCovers(engine.userSearchEngineID, null)
        } else {
            searchCovers(null, engine.targetURL)
        }
    }

    // Only the search engine id drives the lookup; the site is not used for it.
    fun searchCovers(se: String?, site: String?) {
        // Both null and whitespace-only ids stop here, with no request made.
        if (se.isNullOrBlank()) {
            navigator?.showEmptySuggest()
            return
        }
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // A failed request counts as no suggestions.
                runCatching { repository.caldedexApi.getSuggestCovers(se) }.getOrNull()
            }
            // A successful reply with an empty list also counts as no suggestions, and in that
            // branch any earlier covers stay as they were.
            if (result != null && result.success() && !result.data.isNullOrEmpty()) {
                // Clearing first makes a repeated search replace the list rather than append to
                // it.
                covers.clear()
                covers.addAll(result.data!!.map {
                    SuggestCoverViewModel(it.src, false, itemClickListener)
                })
                liveCoverData.value = covers
            }else{
                navigator?.showEmptySuggest()
            }
        }
    }

    fun clearCover() {
        // An empty string, not null, marks the cover as removed. The cover field and the navigator
        // keep their previous value because updateCover is not called.
        engine.cover = ""
        hasCover.set(false)
        for (index in covers.indices) {
            val item = covers[index]
            if (item is SuggestCoverViewModel) {
                item.isSelected = false
            }
        }
        liveCoverData.value = covers
    }

}
