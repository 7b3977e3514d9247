/*
 * Handles a failed assistant request, but only while a search is pending. It collapses the input,
 * reads the throwable's message as an integer code and reacts by code. Code -1044 opens the pro
 * view with a message chosen from the membership state. Code 0 does nothing, and any other code
 * shows its mapped error string as a toast.
 */
package unnamed

import java.util.Calendar
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.utils.codeToErrorString

suspend fun handleInputError(
    fragment: AssistantFragment,
    throwable: Throwable?
) {
    if (!AssistantFragment.isPendingSearch(fragment)) return

    AssistantFragment.collapseInput(fragment)

    // A null throwable, a null message or a non-numeric message all become 0, which is ignored.
    val errorCode = throwable?.message?.let {
        it.toIntOrNull()
    } ?: 0

    when (errorCode) {

        -1044 -> {

            val cal = Calendar.getInstance()

            cal.add(Calendar.MONTH, 1)

            cal.set(Calendar.DAY_OF_MONTH, 1)

            val membership = UserProUtils.userInfo

            val message = when {

                // Order matters: an expired membership wins over a trial expiry time, which wins
                // over the default message.
                membership?.isExpire == true -> {
                    getAppString(R.string.assistant_not_enabled_expired)
                }

                !membership?.trialAiMemberExpireTime.isNullOrBlank() -> {
                    getAppString(R.string.assistant_not_enabled_trial)
                }

                else -> {
                    getAppString(R.string.assistant_not_enabled)
                }
            }

            UserProUtils.showSuperProView(
                fragment.requireContext(),
                message
            )
        }

        0 -> Unit

        else -> {

            val stringRes = errorCode.codeToErrorString()

            ToastUtils.showToastIfNotEmpty(
                fragment.requireActivity(),
                true,
                stringRes
            )
        }
    }
}
