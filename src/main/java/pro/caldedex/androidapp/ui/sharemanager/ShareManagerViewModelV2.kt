package pro.caldedex.androidapp.ui.sharemanager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class ShareManagerViewModelV2(val repository: ShareRepository) : ViewModel() {
    companion object {}

    /**
     * Holds each deleted pair until it is collected once, so collectors see no deleted pair
     * until a delete succeeds.
     */
    private val deleteLiveData: Channel<Pair<String, Int>?> = Channel(Channel.UNLIMITED)
    val deleteFlow: Flow<Pair<String, Int>?> = deleteLiveData.receiveAsFlow()

    // Publishes the deleted (name, id) pair on success, otherwise shows the error message.
    fun delete(name: String, id: Int) {
        viewModelScope.launch {
            // Only the name goes to the repository; the id is just echoed back in the published
            // pair.
            val state = repository.delete(name)
            if (state.success) {
                deleteLiveData.trySend(name to id)
            } else {
                ToastUtils.show(state.message)
            }
        }
    }

    /**
     * Builds the view model with the given repository (ShareMangeActivityDelegate passes
     * ShareRepository(), tests their own).
     */
    class Factory(private val repository: ShareRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ShareManagerViewModelV2(repository) as T
    }
}
