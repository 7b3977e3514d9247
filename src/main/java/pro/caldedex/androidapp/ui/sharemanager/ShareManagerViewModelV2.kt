package pro.caldedex.androidapp.ui.sharemanager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class ShareManagerViewModelV2(val repository: ShareRepository) : ViewModel() {
    companion object {}

    /**
     * Starts as null, so collectors see no deleted pair until a delete succeeds.
     */
    private val deleteLiveData: MutableStateFlow<Pair<String, Int>?> = MutableStateFlow(null)
    val deleteFlow: Flow<Pair<String, Int>?> = deleteLiveData

    // Publishes the deleted (name, id) pair on success, otherwise shows the error message.
    fun delete(name: String, id: Int) {
        viewModelScope.launch {
            // Only the name goes to the repository; the id is just echoed back in the published
            // pair.
            val state = repository.delete(name)
            if (state.success) {
                deleteLiveData.value = name to id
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
