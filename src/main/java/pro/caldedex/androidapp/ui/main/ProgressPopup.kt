package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupProgressBinding
import unnamed.BasePopup

/**
 * A progress popup with a message. Mode 1 follows a download: setProgress moves the bar and the
 * button cancels. Mode 3 waits on a page: the bar runs without end, the button saves at once
 * (onConfirm) and the second line cancels. Each action also notifies the listener before the
 * popup closes.
 */
class ProgressPopup(
    context: Context,
    private var message: String?,
    private val mode: Int,
    private val listener: Listener?
) : BasePopup(context) {

    /**
     * Told when the user cancels, or (mode 3) saves without waiting.
     */
    interface Listener {
        fun onCancel()

        fun onConfirm()
    }

    private val binding: PopupProgressBinding by lazy {
        PopupProgressBinding.inflate(LayoutInflater.from(context))
    }

    init {
        showOptionalView = false
        showContainer = false
    }

    override fun getLayoutView(): View = binding.root

    override fun initView() {
        binding.popMsgTitle.text = message
        binding.progressBar.max = 100
        if (mode == 3) {
            binding.progressBar.isIndeterminate = true
            binding.progressButtonTextView.setText(R.string.save_now)
            binding.progressViewText.setText(R.string.cancel)
            binding.progressButtonTextView.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            binding.progressViewText.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
        } else {
            binding.progressBar.isIndeterminate = false
            binding.progressBar.progress = 0
            binding.progressViewText.text = "0%"
            binding.progressButtonTextView.setText(R.string.cancel)
            binding.progressButtonTextView.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
        }
    }

    /**
     * Moves the bar to percent (0 to 100); before the popup is built it is only remembered by
     * the bar's first draw.
     */
    fun setProgress(percent: Int) {
        binding.progressBar.isIndeterminate = false
        binding.progressBar.progress = percent
        binding.progressViewText.text = "$percent%"
    }

    fun setMessage(text: String?) {
        message = text
        binding.popMsgTitle.text = text
    }
}
