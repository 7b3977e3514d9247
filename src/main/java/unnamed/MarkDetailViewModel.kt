/*
 * Sends an edit of a mark's note text and color to the server and, on success, stores a merged
 * copy locally and announces it. updateMark sends the request on the RxJava IO scheduler and
 * handles the reply on the main thread. A success reply is merged into a clone of the mark,
 * written to the database on Dispatchers.IO inside viewModelScope, and then posted as a
 * MarkUpdateEvent. Request subscriptions live in a CompositeDisposable that onCleared clears.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import pro.caldedex.androidapp.di.CaldedexDataManager
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Mark
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.ui.mark.MarkDetailState
import java.util.HashMap

class MarkDetailViewModel(state: MarkDetailState) :
        CaldedexViewModel<MarkDetailState>(state) {

    /**
     * Holds pending update subscriptions so that onCleared can drop them.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun updateMark(mark: Mark, noteText: String?, colorType: Int?) {
        val params = HashMap<String, Any?>().apply {
            put("markID", mark.markID)
            // A null argument keeps the mark's current value, so updateMark(m, null, 2) sends m's
            // existing noteText with colorType 2.
            put("noteText", noteText ?: mark.noteText)
            put("colorType", colorType ?: mark.colorType)
        }
        compositeDisposable.apply {
            add(
                    CaldedexDataManager.instance
                            .markUpdate(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { onMarkUpdateResponse(mark, it) }
                            )
                            {
                                // A failed request is only logged, and no toast or event follows.
                                Logger.error(it.message)
                            }
            )
        }
    }

    private fun onMarkUpdateResponse(mark: Mark, data: ResponseData<Mark>?) {
        // A null response is ignored.
        data ?: return
        val code = data.code
        if (Status.success == code) {
            (data.data as Mark?)?.also { updatedMark ->
                val newMark = mark.clone().apply {
                    // Only these four fields come from the server's result; the rest keep the
                    // values of mark.clone().
                    noteText = updatedMark.noteText
                    updateTime = updatedMark.updateTime
                    colorType = updatedMark.colorType
                    sourceType = updatedMark.sourceType
                }

                // Store the updated mark locally, then notify listeners.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        CaldedexDataManager.instance.dbMarkUpdate(newMark)
                    }
                    // withContext suspends until the database write finishes, so listeners receive
                    // the mark only after it is stored.
                    EventBus.post(MarkUpdateEvent(newMark))
                }
            }
        } else {
            // Any code other than Status.success shows an error message looked up from that code.
            ToastUtils.showError(Status.getExpMsg(code))
        }
    }
}
