/*
 * Shows a modal card for renaming a font, prefilled with its current display name. On confirm, a
 * non-empty name is written to the database on the IO dispatcher, a RenameEvent is posted and the
 * card is dismissed, and every dismissal hides the soft keyboard.
 */
package pro.caldedex.androidapp.ui.theme

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import com.quaravex.ktx.click
import com.quaravex.ktx.setRoundedBackground
import pro.caldedex.androidapp.db.dbCaldedex
import unnamed.DimenUtils
import unnamed.EventBus

@SuppressLint("ViewConstructor")
class RenameDialog(context: Context, val font: Font) : CaldedexBaseModalCard(context) {
    /**
     * Looked up on first use, which is onCreate, rather than at construction.
     */
    private val editext: EditText by lazy {
        findViewById<EditText>(R.id.editText)
    }

    override fun getLayoutId(): Int {
        return R.layout.rename_dialog
    }

    override fun initContent() {

    }

    override fun onCreate() {
        super.onCreate()
        editext.setText(font.displayName)
        editext.setSelection(font.displayName.length)
        // Selecting the whole text lets the first keystroke replace the old name.
        editext.selectAll()
        val bgView : View = findViewById<View>(R.id.bg)
        bgView.setRoundedBackground(
            context.getColor(R.color.white),
            DimenUtils.dpToPx(2.5))
        findViewById<View>(R.id.confirm).click {
            lifecycleScope.launch {
                val name = editext.editableText?.toString() ?: ""
                // An empty name leaves the font unchanged
                if (name.isEmpty()) return@launch
                // The write runs off the main thread, and the coroutine resumes on
                // lifecycleScope's main dispatcher, so the event and dismiss follow the completed
                // write.
                withContext(Dispatchers.IO) {
                    dbCaldedex.fontDao().changeName(font.key, name)
                }
                // The event carries a copy of the font with only the display name changed.
                EventBus.post(RenameEvent(font.copy(displayName = name)))
                dismiss()
            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // This also runs after a confirm, because confirm ends in dismiss.
        KeyboardUtils.hideSoftInput(panelView)
    }

    companion object {
        const val maxNameLength = 8
    }
}
