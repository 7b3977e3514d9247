package pro.caldedex.androidapp.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CollectCallback

// Passes each reported float value on to the callback from within the view model's scope.
class ResultCollector(
    private val model: HomeViewModel,
    private val callback: CollectCallback
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        launchCollect(value)
    }

    private fun launchCollect(value: Float) {
        // Each value starts its own coroutine, so invoke returns at once; pending work is
        // cancelled when the view model clears.
        model.viewModelScope.launch {
            callback.collect(",", value)
        }
    }
}
