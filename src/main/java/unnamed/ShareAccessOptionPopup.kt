/*
 * Shows a popup with three switches for a UniShare's access, highlight and note flags. initView
 * wires each switch's listener and then calls bindData, which sets the switches without firing
 * listeners. Each listener passes the callback a changed copy of the current data. The binding is
 * inflated lazily on first access.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.UniShare
import pro.caldedex.androidapp.databinding.PopupContentShareAccessOptionBinding

class ShareAccessOptionPopup(context: Context, val initData: UniShare, val callback: (UniShare) -> Unit) : BasePopup(context) {

    /**
     * Holds the last bound state, and each listener builds its copy from it.
     */
    var data = initData
    val binding by lazy {
        inflateBinding(context)
    }

    override fun initView() {
        binding.apply {
            firstSwitch.setOnCheckedChangeListener { _, isChecked ->
                allowAccessChanged(isChecked)
            }
            thirdSwitch.setOnCheckedChangeListener { _, isChecked ->
                showNoteChanged(isChecked)
            }
            secondSwitch.setOnCheckedChangeListener { _, isChecked ->
                highlightChanged(isChecked)
            }
        }
        bindData(initData)
    }

    private fun allowAccessChanged(isChecked: Boolean) {
        callback.invoke(data.copy(allowAccess = isChecked))
    }

    private fun showNoteChanged(isChecked: Boolean) {
        // This is the only listener that also changes the held data before reporting.
        data.showNote = isChecked
        callback.invoke(data.copy(showNote = isChecked))
    }

    private fun highlightChanged(isChecked: Boolean) {
        // Turning highlight off also clears the note flag in the copy: with showNote true and
        // isChecked false, the copy has showNote false.
        callback.invoke(data.copy(showHighlight = isChecked, showNote = data.showNote && isChecked))
    }

    // The note option row is only shown while the highlight switch is on.
    fun updateHighlightState() {
        binding.apply {
            fourthLayout.visibility = booleanToVisibility(secondSwitch.isChecked)
            // The highlight row's background depends on whether the note row is visible below it.
            if (fourthLayout.visibility == View.VISIBLE) {
                secondLayout.setBackgroundResource(R.drawable.bg_linear_side_no_radius)
            } else {
                secondLayout.setBackgroundResource(R.drawable.bg_linear_bottom_rounded_8)
            }
        }
    }

    fun bindData(data: UniShare?) {
        // A null argument keeps the current data and only refreshes the switches.
        this.data = data ?: this.data
        binding.firstSwitch.setCheckedWithoutListener(this.data.allowAccess)
        // This reads localShowHighlight, while highlightChanged writes showHighlight.
        binding.secondSwitch.setCheckedWithoutListener(this.data.localShowHighlight)
        binding.thirdSwitch.setCheckedWithoutListener(this.data.showNote)
        // This must come after the switches are set, because it reads secondSwitch.isChecked.
        updateHighlightState()
    }

    override fun getLayoutView(): View = binding.root

    private fun inflateBinding(context: Context): PopupContentShareAccessOptionBinding =
        PopupContentShareAccessOptionBinding.inflate(LayoutInflater.from(context))
}
