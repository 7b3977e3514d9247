package pro.caldedex.androidapp.ui.sharemanager

import unnamed.ErrorMessageHandler
import unnamed.Flow
import unnamed.MutableFlow
import unnamed.Pair
import unnamed.ViewModelV2
import unnamed.mutableFlowOf
import unnamed.wrap

class ShareManagerViewModelV2 : ViewModelV2() {

    companion object

    /**
     * Starts as null, so collectors see no deleted pair until a delete succeeds.
     */
    private val deleteLiveData: MutableFlow<Pair<String, Int>?> = mutableFlowOf(null)
    val deleteFlow: Flow<Pair<String, Int>?> = deleteLiveData

    val repository = ShareManagerRepository()

    // Publishes the deleted (name, id) pair on success, otherwise shows the error message.
    fun delete(name: String, id: Int) {
        launch {
            // Only the name goes to the repository; the id is just echoed back in the published
            // pair.
            val state = repository.delete(name)
            if (state.success) {
                deleteLiveData.value = name wrap id
            } else {
                ErrorMessageHandler.show(state.message)
            }
        }
    }
}
