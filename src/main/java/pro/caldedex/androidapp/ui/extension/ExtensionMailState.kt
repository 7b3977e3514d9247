/*
 * Holds optional mail info and separate view and notify states, each null until set.
 */
package pro.caldedex.androidapp.ui.extension

import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

data class ExtensionMailState(
    val mailInfo: MailInfo? = null,
    val viewSate: State? = null,
    val notifyState: State? = null
) : CaldedexState
