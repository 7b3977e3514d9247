/*
 * Watches the verification code field and, after each edit, shows the close and help icons and
 * enables the resend layout only while the trimmed text is non-empty.
 */
package pro.caldedex.androidapp.ui.login

import android.text.Editable
import android.text.TextWatcher

import pro.caldedex.androidapp.databinding.ActivityLoginVerificationBinding

import unnamed.ViewStateUtils
import unnamed.ViewUtilsKt

class LoginVerificationTextWatcher(private val binding: ActivityLoginVerificationBinding) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Trimming makes input of only whitespace count as empty, so the icons hide and resend is
        // disabled.
        val result: CharSequence = s.toString().trim().toString()
        binding.closeIcon.visibility = ViewUtilsKt.toGoneVisibility(result.isNotEmpty())
        binding.helpIcon.visibility = ViewUtilsKt.toGoneVisibility(result.isNotEmpty())
        ViewStateUtils.setEnabledRecursive(binding.resendLayout, result.isNotEmpty())
    }

    /**
     * Only the final text matters, so this callback does nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

}
