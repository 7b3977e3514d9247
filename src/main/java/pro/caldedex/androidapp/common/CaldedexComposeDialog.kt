package pro.caldedex.androidapp.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.lxj.xpopup.core.BottomPopupView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.theme.CaldedexTheme

/**
 * A bottom popup whose content is Compose: subclasses draw it in [renderContent]. With
 * [isCancelable] false, back presses and outside taps leave it open, so only the content's own
 * action (through [dismissDialog]) closes it.
 */
abstract class CaldedexComposeDialog(context: Context) : BottomPopupView(context) {

    var isCancelable: Boolean = true

    @Composable
    abstract fun renderContent()

    override fun getImplLayoutId(): Int = R.layout.view_compose_preview

    override fun onCreate() {
        super.onCreate()
        // Set here rather than in the setter: the builder hands its own settings to the popup
        // after the subclass's init block has run.
        if (!isCancelable) {
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
        }
        findViewById<ComposeView>(R.id.compose_view).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Every subclass's content reads the Caldedex colours (as the older base's
                // PreviewSurface gave them).
                CaldedexTheme {
                    renderContent()
                }
            }
        }
    }

    fun dismissDialog() {
        dismiss()
    }
}
