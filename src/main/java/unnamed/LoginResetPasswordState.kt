/*
 * Immutable state with a reset flag that is false when not given.
 */
package unnamed

import pro.caldedex.androidapp.common.viewmodel.CaldedexState

data class LoginResetPasswordState(
    val reset: Boolean = false,
) : CaldedexState
