/*
 * A modal card for changing the user's nickname, with the field prefilled with the current name.
 * Confirm reads the field, ignores empty input and sends the update through AccountRepo inside the
 * card's lifecycle coroutine scope. On success it reports the new name through onComplete,
 * dismisses, and hides the keyboard on dismissal.
 */
package pro.caldedex.androidapp.ui.account

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import com.quaravex.ktx.click
import com.quaravex.ktx.dpF
import com.quaravex.ktx.setRoundedBackground
import pro.caldedex.androidapp.utils.showNotification

@SuppressLint("ViewConstructor")
class UserRenameDialog(
    context: Context,
    val name: String,
    var onComplete: (String) -> Unit
) : CaldedexBaseModalCard(context) {

    private val repository = AccountRepo()

    override fun initContent() {
    }

    /**
     * Lazy because the view exists only once the layout is inflated; onCreate is its first access.
     */
    private val editext by lazy {
        findViewById<EditText>(R.id.edit_name)
    }

    override fun onCreate() {
        super.onCreate()
        editext.setText(name)
        editext.setSelection(name.length)
        // selectAll overrides the caret placed at the end, so typing replaces the whole old name.
        editext.selectAll()

        // 设置取消按钮背景
        findViewById<View>(R.id.tv_cancel).setRoundedBackground(
            context.getColor(R.color.cbx_color_microInputHighlight),
            2.5f.dpF
        )

        // 设置确定按钮点击事件
        findViewById<View>(R.id.tv_confirm).click {
            lifecycleScope.launch {
                val newName = editext.editableText?.toString() ?: ""
                if (newName.isEmpty()) return@launch
                val result = repository.updateUser(
                    nickName = newName
                )
                // On failure the card stays open, so the user can retry.
                if (!result.first.success) return@launch result.first.showNotification(context)
                onComplete(newName)
                dismiss()
                // Swapping in a no-op means any later run of this block cannot report to the
                // caller again.
                onComplete = {}
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.account_user_rename_dialog
    override fun onDismiss() {
        super.onDismiss()
        KeyboardUtils.hideSoftInput(panelView)
    }

    companion object
}
