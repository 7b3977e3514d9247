/*
 * Loads the Android user guide and flattens it into one observable list for a recycler. loadGuide
 * fetches on the io scheduler and delivers on the ui scheduler to handleResponse, which passes
 * only HTTP 200 responses with data to updateGuide. updateGuide refills guideData and publishes it
 * through pages. Stream errors are only logged.
 */
package pro.caldedex.androidapp.ui.guide

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.UserGuideBean
import com.caldedex.data.bean.UserGuideCategoryBean
import com.caldedex.data.bean.UserGuideData
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import java.net.HttpURLConnection
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideTitleViewModel
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideViewModel as GuideCardItem
import unnamed.Logger

class UserGuideViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<Any>(dataManager, schedulerProvider) {
    /**
     * Holds both header and card item view models, hence the Any element type.
     */
    val guideData: ObservableList<Any> = ObservableArrayList()
    val pages = MutableLiveData<Any>()

    // Rebuilds the list as category headers, each followed by its cards, and publishes it.
    fun updateGuide(response: UserGuideData) {
        val categories: List<UserGuideCategoryBean>? = response.guide
        // Clearing first makes each response replace the list; a null or empty guide still
        // publishes an empty list.
        guideData.clear()
        if (!categories.isNullOrEmpty()) {
            categories.forEachIndexed { index, userGuide ->
                val cards: List<UserGuideBean>? = userGuide.data
                // Categories without cards get no header, but index still counts them: with
                // categories [A (no cards), B], B's header gets index 1.
                if (!cards.isNullOrEmpty()) {
                    guideData.add(UserGuideTitleViewModel(userGuide, index))
                    cards.forEach { guideData.add(GuideCardItem(it)) }
                }
            }
        }
        // Publishes the guideData instance itself, not a copy.
        pages.value = guideData
    }

    fun loadGuide() {
        compositeDisposable.add(
            dataManager.guideList(hashMapOf("type" to "Android"))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(::handleResponse, ::logError)
        )
    }

    private fun handleResponse(data: ResponseData<UserGuideData>?) {
        data ?: return
        // Other codes or null data leave the list and pages untouched.
        if (HttpURLConnection.HTTP_OK == data.code) {
            data.data?.let { updateGuide(it) } ?: return
        }
    }

    private fun logError(throwable: Throwable) {
        Logger.e(throwable.message ?: "")
    }
}
