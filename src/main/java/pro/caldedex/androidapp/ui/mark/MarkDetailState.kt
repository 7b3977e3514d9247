/*
 * Immutable CaldedexState holding one optional notify string, null unless given.
 */
package pro.caldedex.androidapp.ui.mark

import pro.caldedex.androidapp.common.viewmodel.CaldedexState

data class MarkDetailState(val notify: String? = null) : CaldedexState
