/*
 * Immutable state value with a nullable token and nullable Boolean flag, both defaulting to null.
 */
package pro.caldedex.androidapp.ui.login

import pro.caldedex.androidapp.common.viewmodel.CaldedexState

data class LoginVerificationState(
    val caldedexToken: String? = null,
    val codeForForgetValid: Boolean? = null
) : CaldedexState
