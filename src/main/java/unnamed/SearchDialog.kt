/*
 * Shows a popup with a text field prefilled with name. When the done view's action runs, the
 * entered text is passed to NameRepository.checkName. On success, onComplete receives the text and
 * the popup dismisses itself. Otherwise the result value goes to AppUtils.showError.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.util.KeyboardUtils

class SearchDialog(
    context: Context,
    val name: String,
    var onComplete: (name: String) -> Unit
) : BasePopup(context) {

    private val debouncer: NameRepository = NameRepository()
    private val editext by lazy { findViewById<EditText>(R.id.editText) }

    override fun onCreate() {
        super.onCreate()

        editext.setText(name)
        // Moving the cursor to the end and then calling selectAll leaves the whole prefilled name
        // selected, so typing replaces it.
        editext.setSelection(name.length)
        editext.selectAll()
        findViewById<View>(R.id.contentView)
            .setBorder(context.getColor(R.color.custom), Dp.of(2.5))

        findViewById<View>(R.id.done).run(action = {
            AppUtils.execute(lifecycleScope) {
                val search = editext.editableText?.toString() ?: ""
                // Empty input returns silently, with no check, no callback and no error shown.
                if (search.isEmpty())
                    return@execute
                debouncer.checkName(search).run {
                    if (value.success) {
                        onComplete(search)
                        dismissDelayed()
                        // Only report the first successful result
                        onComplete = {}
                    } else AppUtils.showError(value, context)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.enter_name_dialog
    }

    override fun onShow() {}

    /**
     * Hides the soft keyboard for popupView after the base delayed dismissal is requested.
     */
    override fun dismissDelayed() {
        super.dismissDelayed()
        KeyboardUtils.hideSoftInput(popupView)
    }

    companion object
}
