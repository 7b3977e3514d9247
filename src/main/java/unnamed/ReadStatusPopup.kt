/*
 * Shows a popup of three read-status options, with the one matching the stored markAsReadOption
 * index selected and bold. Tapping an option sends its index to the engine repository off the
 * calling thread. The binding is inflated lazily on first access, so getLayoutView and initView
 * share the same inflated views.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import com.quaravex.ktx.click
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.databinding.PopupReadStatusActionBinding

class ReadStatusPopup(context: Context) : BasePopup(context) {

    private val bindingLazy: Lazy<PopupReadStatusActionBinding> = lazy { inflateBinding(context) }

    private val viewBinding: PopupReadStatusActionBinding by bindingLazy

    override fun getLayoutView(): View = viewBinding.actionLayout

    override fun initView() {
        // List position is the option index: it is compared with the stored value and sent on tap,
        // so secondText stands for 1.
        listOf(
            viewBinding.firstText,
            viewBinding.secondText,
            viewBinding.thirdText,
        ).forEachIndexed { index, textView ->
            textView.isSelected = index == UserPrefs.INSTANCE.markAsReadOption
            textView.typeface = if (textView.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textView.click { refresh(index) }
        }
    }

    // Applies the chosen read status; only on success is it stored and the popup closed.
    fun refresh(tabIndex: Int) {
        lifecycleScope.launch {
            // The repository call runs on Dispatchers.IO, and the success check resumes in the
            // launching scope.
            val response = withContext(Dispatchers.IO) {
                EngineRepository().updateReadSettings(tabIndex)
            }

            // On failure, neither the stored index nor the highlighted tab changes.
            if (response.success) {
                UserPrefs.INSTANCE.markAsReadOption = tabIndex
                dismissDelayed()
            }
        }
    }

    companion object {
        private fun inflateBinding(context: Context): PopupReadStatusActionBinding {
            return PopupReadStatusActionBinding.inflate(LayoutInflater.from(context))
        }
    }
}
