/*
 * Shows a modal card with a switch for the auto-highlight preference. initContent sets the switch
 * from UserPreferences, and each toggle calls showToggleMessage, which saves the new value and
 * shows an on or off toast.
 */
package pro.caldedex.androidapp.ui.reader

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupAutoHighlightingBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ToastUtils
import unnamed.UserPreferences

class AutoHighlightingPopup(context: Context) : CaldedexBaseModalCard(context) {
    /**
     * Inflated on first access through binding, so getLayoutView and initContent work on the same
     * view tree.
     */
    private val bindingLazy = lazy { PopupAutoHighlightingBinding.inflate(LayoutInflater.from(context)) }

    val binding
        get() = bindingLazy.value

    override fun getLayoutView(): View = binding.autoHighlightContainer

    override fun initContent() {
        binding.autoHighlightSwitch.run {
            // Set before the listener is attached, so loading the saved value neither shows a
            // toast nor writes the preference back.
            isChecked = UserPreferences.settings.isAutoHighlight
            setOnCheckedChangeListener { buttonView, isChecked ->
                showToggleMessage(this, buttonView, isChecked)
            }
        }
    }

    companion object {
        // Stores the new auto-highlight setting and tells the user whether it is now on or off.
        @JvmStatic
        fun showToggleMessage(switch: Switch, buttonView: CompoundButton, isChecked: Boolean) {
            UserPreferences.settings.isAutoHighlight = isChecked
            val msgId = if (isChecked)  R.string.auto_highlight_toast_turn_on else R.string.auto_highlight_toast_turn_off
            // The switch's context must be an Activity; any other context makes this cast throw
            // ClassCastException.
            ToastUtils.show(switch.context as Activity, msgId)
        }
    }
}
