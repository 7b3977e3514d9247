/*
 * A centered modal card shows the layout's existing text in textView1, turns two fixed ranges near
 * its end into clickable links, and dims its last 23 characters. initContent builds that text and
 * wires the agree and disagree buttons; getLayoutView returns the root of the same lazily inflated
 * binding. Agreeing closes the card and then runs onAgree, while disagreeing ends the app's own
 * process.
 */
package pro.caldedex.androidapp.ui.welcome

import android.content.Context
import android.os.Process
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat

import com.lxj.xpopup.util.KeyboardUtils

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.databinding.PopupTermsBinding
import pro.caldedex.androidapp.view.widget.CaldedexCenterModalCard

import android.text.style.ClickableSpan
import com.quaravex.ktx.dp
import unnamed.NavigationHelper
import unnamed.getAppString

class TermsPopup(
    context: Context,
    val onAgree: () -> Unit
) : CaldedexCenterModalCard(context) {

    /**
     * Inflated on first access, so initContent and getLayoutView share one instance.
     */
    val binding: PopupTermsBinding by lazy {
        PopupTermsBinding.inflate(LayoutInflater.from(context))
    }

    private fun onAgreeClick(view: View) {
        // Dismissing first means onAgree runs after the card has closed.
        dismiss()
        onAgree.invoke()
    }

    private fun onDisagreeClick(view: View) {
        Process.killProcess(Process.myPid())
    }

    override fun dismiss() {
        // Hides any open soft keyboard before the base class dismisses the card.
        KeyboardUtils.hideSoftInput(this)
        super.dismiss()
    }

    override fun initContent() {
        binding.textView1.apply {
            val spannableString = SpannableStringBuilder()
            // ClickableSpan only receives taps with a link movement method; the transparent
            // highlight hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(this@TermsPopup.context, R.color.transparent)

            // All offsets count back from the end, so the text must be at least 39 characters long
            // or setSpan throws.
            with(binding.textView1.text.toString()) {
                val originLen = length
                spannableString.append(this)

                // For a text 100 characters long, this covers characters 61 to 66, with the end
                // index 67 exclusive.
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            NavigationHelper.openWebview(
                                this@TermsPopup.context,
                                AppConstants.CALDEDEX_TERMS_URL,
                                getAppString(R.string.terms_service)
                            )
                        }
                    }, originLen - 39, originLen - 33,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // For the same 100-character text, this covers characters 68 to 73.
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            NavigationHelper.openWebview(
                                this@TermsPopup.context,
                                AppConstants.CALDEDEX_PRIVACY_URL,
                                getAppString(R.string.privacy_policy)
                            )
                        }
                    }, originLen - 32, originLen - 26,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val textColor = Color(ContextCompat.getColor(this@TermsPopup.context, R.color.text_999999))
                // Keeps the colour's RGB values but sets alpha to 0.8.
                spannableString.setSpan(
                    ForegroundColorSpan(Color(textColor.red, textColor.green, textColor.blue, 0.8f)
                        .toArgb()), originLen - 23, originLen,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                text = SpannedString(spannableString)
            }
        }

        binding.textView2.setOnClickListener(::onAgreeClick)
        binding.textView3.setOnClickListener(::onDisagreeClick)
    }

    override fun getLayoutView(): View = binding.rootView

    override fun getPopupWidth(): Int = 240.dp
}
