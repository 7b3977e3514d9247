package unnamed

import java.util.Calendar
import pro.caldedex.androidapp.R

suspend fun handleInputError(
    fragment: AssistantFragment,
    throwable: Throwable?
) {
    // Errors are ignored unless a search is pending.
    if (!AssistantFragment.isPendingSearch(fragment)) return

    AssistantFragment.collapseInput(fragment)

    // The message is read as an integer code; a null throwable, null message or non-numeric text
    // yields 0, which shows nothing.
    val errorCode = throwable?.message?.let {
        it.toIntOrNull()
    } ?: 0

    when (errorCode) {

        -1044 -> {

            val cal = Calendar.getInstance()

            cal.add(Calendar.MONTH, 1)

            cal.set(Calendar.DAY_OF_MONTH, 1)

            val membership = MembershipHelper

            val message = when {

                // Expired is checked before trial, so an expired trial gets the expired message.
                membership.isExpired() -> {
                    getStringRes(R.string.assistant_not_enabled_expired)
                }

                membership.isTrial() -> {
                    getStringRes(R.string.assistant_not_enabled_trial)
                }

                else -> {
                    getStringRes(R.string.assistant_not_enabled)
                }
            }

            MembershipHelper.showExpiredDialog(
                fragment.requireContext(),
                message
            )
        }

        0 -> Unit

        else -> {

            // Any other nonzero code is shown as a toast.
            val stringRes = errorMessageFor(errorCode)

            showToastIfNotEmpty(
                fragment.toastTarget(),
                true,
                stringRes
            )
        }
    }
}
