/*
 * A popup lets the user rename a font: it fills the edit field with the current display name, and
 * on confirm saves a non-empty name to the database on the IO dispatcher. It then pushes an
 * updated copy of the font to FontStore and closes.
 */
package unnamed

import android.content.Context
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.db.Font

class FontRenameDialog(
    context: Context,
    val font: Font,
) : BasePopup(context) {

    /**
     * Lazy without locking, so it is safe only because it is read from UI code on one thread.
     */
    private val editext by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<EditText>(R.id.edit_text)
    }

    override fun initView() {
        super.initView()
        // 编辑框
        editext.apply {
            setText(font.displayName)
            setSelection(font.displayName.length)
            // selectAll replaces the cursor set just above, so typing overwrites the whole old
            // name.
            selectAll()
        }
        ViewStyles.applyBackground(
            view = findViewById(R.id.container),
            backgroundColor = context.getColor(R.color.background),
            cornerRadius = dp(2.5),
        )
        // 确定
        ViewStyles.bindAction(findViewById(R.id.btn_confirm)) {
            lifecycleScope.launch {
                val input = editext.editableText?.toString().orEmpty()
                // Empty input does nothing and leaves the dialog open.
                if (input.isEmpty()) return@launch
                withContext(Dispatchers.IO) {
                    FontDatabase.instance.fontDao().updateName(
                        key = font.key,
                        displayName = input,
                    )
                }
                // Runs only after the database write returns, so FontStore gets the new name only
                // once the update has completed without throwing.
                FontStore.update(FontHolder(font.copy(displayName = input)))
                dismiss()
            }
        }
    }

    override fun dismissDelayed() {
        super.dismissDelayed()
        // Hides the soft keyboard that the focused edit field may have opened.
        KeyboardUtils.hideSoftInput(popupView)
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.font_rename_dialog
    }

    companion object
}
