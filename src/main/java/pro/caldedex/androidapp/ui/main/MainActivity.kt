package pro.caldedex.androidapp.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.caldedex.data.bean.WebInfo

class MainActivity {

    class WebPageLoader constructor(
        private val url: String,
        private val activity: MainActivity,
        private val title: String,
        private val extra: String
    ) :
        ProgressPopup.Listener {
        override fun onCancel() {
            activity.progressPopup!!.dismiss()
        }

        override fun onConfirm() {
            activity.openPage(WebInfo().apply {
                // The qualified this is required: inside apply, a bare url means WebInfo's own
                // property, so the loader's url would never be copied.
                this.url = this@WebPageLoader.url
            }, true, title, extra)
            // The page opens before the popup is dismissed, and progressPopup must still be set
            // here or !! throws.
            activity.progressPopup!!.dismiss()
        }

    }

    /**
     * Reads the factory at each invoke, not at construction.
     */
    class ViewModelFactoryProducer(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
    }

    class ViewModelStoreProducer(private val activity: ComponentActivity) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    class ViewModelExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {
        // Prefers the supplied extras and falls back to the activity's defaults.
        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
