/*
 * Hosts Compose UI inside a popup view. onCreate registers the view through ViewTreeRegistryOwner
 * and restores its saved-state registry. It then finds a ComposeView in the layout and sets
 * content that wraps the subclass's renderContent in PreviewSurface, so a subclass only has to
 * implement renderContent.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

abstract class ComposePreviewView(context: Context?) : PopupBaseView(context),
    StateRegistryOwner {

    private val savedStateRegistryController by
        createLazy { StateRegistryController.create(this) }


    @Composable
    abstract fun renderContent()

    override fun getLayoutId(): Int {
        return 0x7F0D0078
    }

    override fun getSavedStateRegistry(): StateRegistry {
        return this.savedStateRegistryController.savedStateRegistry
    }

    override fun onCreate() {
        ViewTreeRegistryOwner.set(this@ComposePreviewView, this@ComposePreviewView)
        // Passing null restores no earlier state, and this call runs before the content is set
        // below.
        savedStateRegistryController.performRestore(null)

        this@ComposePreviewView.findViewById<ComposeView>(0x7F0A012E).apply {
            // 在 setContent 之前设置组合策略
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // 设置内容
            setContent {
                PreviewSurface {
                    renderContent()
                }
            }
        }

    }


    companion object
}
