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
import pro.caldedex.androidapp.network.repo.CommonRepo
import unnamed.EventBus
import unnamed.ToastUtils

class PreviewViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<PreviewNavigator>(dataManager, schedulerProvider) {
    /** Whether the page as it was before (old_html) is offered; the binding shows its tab. */
    val previewState: ObservableField<Boolean> = ObservableField<Boolean>()

    /**
     * Uploads the page content and reports the result to the navigator.
     *
     * @param html the page content to upload
     * @param isSnapGBK whether the content is GBK encoded
     */
    fun loadPreview(html: String?, isSnapGBK: Boolean) {
        // viewModelScope cancels this work once the view model is cleared.
        viewModelScope.launch {
            val stateData = CommonRepo.instance.uploadFile(
                UploadData(2, html ?: "", isSnapGBK)
            )
            // The first value must be a State; any other type throws ClassCastException inside the
            // coroutine.
            if ((stateData.first as State).success) {
                // A null second value is posted as an empty string, so subscribers never receive
                // null.
                EventBus.post(
                    ArchiveUpdateEvent(
                        (stateData.second as String?) ?: ""
                    )
                )
                // The navigator must still be attached when the upload returns; if it is null,
                // this throws instead of finishing.
                navigator!!.finishAct()
            } else {
                ToastUtils.showResTextToast(navigator!!.getContext(), R.string.operate_failed)
                navigator!!.onLoadFailed()
            }
        }
    }
}
