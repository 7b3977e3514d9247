package pro.caldedex.androidapp.ui.login

import unnamed.ArchiveStateSource

/**
 * codeSent defaults to null, so an unset value stays distinct from false.
 */
data class LoginAccountState(
    val codeSent: Boolean? = null,
) : ArchiveStateSource
