/*
 * After each edit of the login account input, shows the avatar image only when the trimmed text is
 * non-empty. It also enables or disables the child views of contentLayout depending on whether the
 * text passes the identifier checks.
 */
package pro.caldedex.androidapp.ui.login

import android.text.Editable
import android.text.TextWatcher
import pro.caldedex.androidapp.databinding.ActivityLoginAccountBinding
import unnamed.enableChildViews
import unnamed.isEmailAddress
import unnamed.isPhoneNumber
import unnamed.toVisibility

class LoginAccountTextWatcher(
    private val binding: ActivityLoginAccountBinding,
    private val checkRequired: Boolean,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Trimming makes whitespace-only input count as empty, so "  " gives length 0 and hides
        // the avatar.
        val email = s.toString().trim()
        binding.avatarImage.visibility = toVisibility(email.length > 0)

        // phone numbers are accepted only when checkRequired is set
        if (checkRequired) {
            val enabled = email.isEmailAddress() || email.isPhoneNumber()
            binding.contentLayout.enableChildViews(enabled)
        } else {
            val enabled: Boolean = email.isEmailAddress()
            binding.contentLayout.enableChildViews(enabled)
        }
    }

    /**
     * This callback and onTextChanged do nothing, so all work waits until the edit has been
     * applied.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit
}
