/*
 * Immutable CaldedexState holding an optional key and two optional State values, each null by
 * default.
 */
package pro.caldedex.androidapp.ui.extension

import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

data class ExtensionAPIState(
    val key: String? = null,
    val viewSate: State? = null,
    val notifyState: State? = null
) : CaldedexState
