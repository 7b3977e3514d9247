/*
 * Shows a modal card that enables its confirm button only after the user types the localized
 * delete word. Confirming dismisses the card and then runs onCommit. The soft keyboard opens
 * shortly after setup and is hidden again on dismiss.
 */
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
import pro.caldedex.androidapp.utils.resString

class DeleteAccountPopup(
    context: Context,
    val onCommit: () -> Unit,
) : CaldedexBaseModalCard(context) {

    /**
     * Inflated lazily on first access, so initContent and getLayoutView share one layout instance.
     */
    val binding by lazy {
        PopupDeleteAccountBinding.inflate(LayoutInflater.from(context))
    }

    override fun onDismiss() {
        // Closes the keyboard opened in initContent so it does not stay up once the card goes
        // away.
        KeyboardUtils.hideSoftInput(panelView)
        super.onDismiss()
    }

    override fun initContent() {
        val deleteStringVal = R.string.delete.resString(context)

        binding.cancelButton
            .setOnClickListener {
                dismiss()
            }

        binding.confirmButton
            .setOnClickListener {
                // dismiss comes first, so onCommit runs after the card has started closing.
                dismiss()
                this.onCommit()
            }
        binding.confirmButton
            .isEnabled = false
        binding.passwordEditText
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

                // Matching ignores letter case; any other text, including empty text, turns the
                // button off again.
                override fun afterTextChanged(s: Editable?) {
                    // Deleting is allowed only once the confirmation word has been typed
                    binding.confirmButton
                        .isEnabled = s.toString().equals(
                        deleteStringVal, ignoreCase = true
                    )
                }
            })

        // Requests the keyboard after a 500 ms delay rather than immediately during content setup.
        binding.passwordEditText.postDelayed({
            KeyboardUtils.showSoftInput(
                binding.passwordEditText
            )
        }, 500L)
    }

    override fun getLayoutView(): View = binding.contentLayout
}
