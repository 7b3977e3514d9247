/*
 * Immutable state holding one nullable codeSent flag, null by default.
 */
package pro.caldedex.androidapp.ui.login

import pro.caldedex.androidapp.common.viewmodel.CaldedexState

/**
 * The null default keeps "not yet known" apart from true or false.
 */
data class LoginAccountState(
    val codeSent: Boolean? = null,
) : CaldedexState
