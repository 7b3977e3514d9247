/*
 * Keeps the selected tab index in the SavedStateHandle under the key tabIndex, so it outlives
 * recreation of the view model; reads return 0 when nothing was saved.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class MainViewModelV2(val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        private const val TAG = "MainViewModelV2"
        private const val TAB_INDEX = "tabIndex"
    }

    fun saveTabIndex(tabIndex: Int) {
        savedStateHandle[TAB_INDEX] = tabIndex
    }

    fun getTabIndex(): Int {
        return savedStateHandle.get<Int>(TAB_INDEX) ?: 0
    }

}
