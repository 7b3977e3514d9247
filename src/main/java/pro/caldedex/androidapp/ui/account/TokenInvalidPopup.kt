/*
 * Shows a centered modal card built from a lazily inflated binding; tapping its text view runs
 * onCommit.
 */
package pro.caldedex.androidapp.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import pro.caldedex.androidapp.databinding.PopupTokenInvalidBinding
import pro.caldedex.androidapp.view.widget.CaldedexCenterModalCard

class TokenInvalidPopup(context: Context, val onCommit: () -> Unit) :
    CaldedexCenterModalCard(context) {

    val binding by lazy {
        PopupTokenInvalidBinding.inflate(LayoutInflater.from(context))
    }

    override fun initContent() {
        binding.textView
            .setOnClickListener {
                // Only onCommit runs here; this tap does not call dismiss.
                onCommit()
            }
    }

    override fun getLayoutView(): View = binding.containerLayout
}
