package pro.caldedex.androidapp.ui.pro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import pro.caldedex.androidapp.databinding.PopupWaitingBinding
import unnamed.BasePopup

/**
 * A centred card with one message, which the Pro screen shows while a payment is being confirmed
 * and to report its outcome.
 */
class WaitingPopup(context: Context, val message: String) : BasePopup(context) {

    val binding: PopupWaitingBinding by lazy {
        PopupWaitingBinding.inflate(LayoutInflater.from(context))
    }

    override fun getLayoutView(): View = binding.rootView

    override fun initView() {
        binding.messageText.text = message
    }
}
