/*
 * Applies the results of mark operations to the home screen and its list items. applyMarkUpdate
 * takes a server response. On code 200 it copies the returned note text, update time and color
 * type onto a clone of the given mark, then saves, publishes and reports it, and refreshes the
 * matching list item. Any other code becomes a shown message. The two error helpers tell the
 * navigator the update failed and log the throwable's message.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Mark
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.constants.Status
import unnamed.ColorTypeItem
import unnamed.ErrorLogger
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.MarkEventPublisher

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    /**
     * Stays null until assigned, and applyMarkUpdate then skips the list refresh.
     */
    var adapterItems: MutableList<Vistable>? = null

    companion object {
        fun applyMarkUpdate(mark: Mark, model: HomeViewModel, response: ResponseData?) {
            // A null response returns without updating anything or showing an error.
            response ?: return
            val code = response.code
            if (200 == code) {
                // A payload that is not a Mark also ends the method silently.
                val updateMark = response.data as? Mark ?: return
                // Changes go to a clone, so the caller's mark keeps its old fields.
                val localMark = mark.clone()
                localMark.setNoteText(updateMark.noteText)
                localMark.setUpdateTime(updateMark.updateTime)
                localMark.colorType = updateMark.colorType
                model.dataManager.dbMarkUpdate(localMark)
                MarkEventPublisher.publish(localMark)
                val navigator = model.navigator
                navigator.onMarkUpdated(localMark)
                model.adapterItems?.let {
                    if (it.size > 0) {
                        val size = it.size
                        for (index in 0 until size) {
                            val item = it[index]
                            // Only the first match is refreshed; if items 2 and 5 share the
                            // markId, only index 2 is updated and reported.
                            if (item is ColorTypeItem && item.markId == localMark.markID) {
                                item.updateMark(localMark)
                                val itemNavigator = model.navigator
                                itemNavigator.onItemUpdated(index)
                                break
                            }
                        }
                    }
                }
            } else {
                // Status turns the non-200 code into the message that is handed to the handler.
                ErrorMessageHandler.handle(Status.getExpMsg(code))
            }

        }

        fun showUpdateError(model: HomeViewModel, throwable: Throwable) {
            val navigator = model.navigator
            navigator.onUpdateFailed()
            ErrorLogger.log(throwable.message)
        }

        fun showLoadError(model: HomeViewModel, throwable: Throwable) {
            val navigator = model.navigator
            navigator.onUpdateFailed()
            ErrorLogger.log(throwable.message)
        }

        fun updateLoading(isLoading: Boolean) {
            // Clears both the active and the pending mark held by MarkEventPublisher.
            MarkEventPublisher.setActiveMark(null)
            MarkEventPublisher.setPendingMark(null)
        }
    }

}
