/*
 * Wraps an ImageViewerRepository in a view model, with a factory so a ViewModelProvider can build
 * it around a given repository.
 */
package pro.caldedex.androidapp.ui.image

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pro.caldedex.androidapp.common.viewmodel.CaldedexSimpleViewModel

class ImageViewerVIewModel(val repository: ImageViewerRepository) : CaldedexSimpleViewModel() {

    class Factory(val repository: ImageViewerRepository) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked because create returns this view model whatever class is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ImageViewerVIewModel(repository) as T
    }

    companion object {
        private const val TAG = "ShareManagerViewModelV2"
    }
}
