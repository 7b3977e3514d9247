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
import unnamed.DimenUtils
import unnamed.UserRepository
import unnamed.applyBackground
import unnamed.setOnClick
import unnamed.showError

@SuppressLint("ViewConstructor")
class UserRenameDialog(
    context: Context,
    val name: String,
    var onComplete: (String) -> Unit
) : CaldedexBaseModalCard(context) {

    private val repository = UserRepository()

    override fun initContent() {
    }

    private val editext by lazy {
        findViewById<EditText>(R.id.edtRename)
    }

    override fun onCreate() {
        super.onCreate()
        editext.setText(name)
        editext.setSelection(name.length)
        // Selecting all overrides the cursor set at the end, so typing replaces the whole current
        // name.
        editext.selectAll()

        // 设置取消按钮背景
        findViewById<View>(R.id.layoutCancel).applyBackground(
            context.getColor(R.color.cbx_color_microInputHighlight),
            DimenUtils.dp(2.5)
        )

        // 设置确定按钮点击事件
        findViewById<View>(R.id.tvSubmit).setOnClick {
            lifecycleScope.launch {
                val newName = editext.editableText?.toString() ?: ""
                // Empty input sends no request and keeps the dialog open.
                if (newName.isEmpty()) return@launch
                val result = repository.rename(
                    newName
                )
                // On failure the error is shown and the dialog stays open without calling
                // onComplete.
                if (!result.second.success) return@launch result.second.showError(context)
                onComplete(newName)
                this@UserRenameDialog.onDismiss()
                // Replaced with a no-op after the first success, so a repeated tap that finishes
                // later cannot report the rename again.
                onComplete = {}
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_user_rename
    override fun onDismiss() {
        super.onDismiss()
        KeyboardUtils.hideSoftInput(panelView)
    }

    companion object
}
