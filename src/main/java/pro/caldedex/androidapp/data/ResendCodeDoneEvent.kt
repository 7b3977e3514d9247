/*
 * Pairs a LoginType with a flag that says whether the resend succeeded.
 */
package pro.caldedex.androidapp.data

import unnamed.LoginType

class ResendCodeDoneEvent(
    val type: LoginType,
    val success: Boolean
)
