package unnamed

import androidx.lifecycle.MutableLiveData
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

/**
 * The Mavericks view model of the BaseLoadingActivity screens: besides its state it posts
 * (loading, error message) pairs, which the screen shows as a spinner and a toast, and
 * (isError, message) pairs that it only toasts.
 */
abstract class BaseViewModel3<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState) {

    val loadingState = MutableLiveData<Pair<Boolean, String?>>()

    val dialogState = MutableLiveData<Pair<Boolean, String?>>()

    fun stateLiveData(): MutableLiveData<Pair<Boolean, String?>> = loadingState

    fun updateState(reducer: (S) -> S) = setState { reducer(this) }
}
