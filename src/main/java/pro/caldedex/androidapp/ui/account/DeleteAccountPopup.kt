package pro.caldedex.androidapp.ui.account

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupDeleteAccountBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.toResString

class DeleteAccountPopup(
    context: Context,
    val onCommit: () -> Unit,
) : CaldedexBaseModalCard(context) {

    val binding by lazy {
        PopupDeleteAccountBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Hides the keyboard opened for the confirm field; both buttons dismiss through here.
     */
    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(panelView)
        super.onDismiss()
    }

    override fun initContent() {
        // Typed text must equal this localized string, ignoring case, to enable deleting.
        val deleteStringVal = R.string.delete.toResString(context)

        binding.btnCancel
            .setOnClickListener {
                this.onDismiss()
            }

        binding.btnDelete
            .setOnClickListener {
                // Dismissing first hides the keyboard and closes the card before the deletion
                // callback runs.
                this.onDismiss()
                this.onCommit()
            }
        // Starts disabled; the watcher below enables it only on a match.
        binding.btnDelete
            .isEnabled = false
        binding.etConfirm
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Deleting is allowed only once the confirmation word has been typed
                    binding.btnDelete
                        .isEnabled = s.toString().equals(
                        deleteStringVal, ignoreCase = true
                    )
                }
            })

        // Delayed 500 ms so the keyboard opens after the card has appeared.
        binding.etConfirm.postDelayed({
            KeyboardUtils.showSoftInput(
                binding.etConfirm
            )
        }, 500L)
    }

    override fun getLayoutView(): View = binding.layoutDeleteAccount
}
