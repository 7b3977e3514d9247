package pro.caldedex.androidapp.ui.preview

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ArchiveUpdateEvent
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.UploadData
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import unnamed.ActivityHost
import unnamed.CaldedexResponseFetcher
import unnamed.EventDispatcher
import unnamed.showResTextToast

class PreviewViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ActivityHost>(dataManager, schedulerProvider) {
    val previewState: ObservableField<Any> = ObservableField<Any>()

    /**
     * Uploads the page content and reports the result to the navigator.
     *
     * @param html the page content to upload
     * @param isSnapGBK whether the content is GBK encoded
     */
    fun loadPreview(html: String?, isSnapGBK: Boolean) {
        // viewModelScope cancels this work once the view model is cleared.
        viewModelScope.launch {
            val stateData = CaldedexResponseFetcher.instance.uploadWithCallback(
                UploadData(2, html, isSnapGBK)
            )
            // The first value must be a State; any other type throws ClassCastException inside the
            // coroutine.
            if ((stateData.first as State).success) {
                // A null second value is posted as an empty string, so subscribers never receive
                // null.
                EventDispatcher.post(
                    ArchiveUpdateEvent(
                        (stateData.second as String?) ?: ""
                    )
                )
                // The navigator must still be attached when the upload returns; if it is null,
                // this throws instead of finishing.
                navigator!!.finish()
            } else {
                showResTextToast(navigator!!.getContext(), R.string.operate_failed)
                navigator!!.onUploadFailed()
            }
        }
    }
}
