/*
 * Immutable state holding one Boolean flag; withState returns a new instance instead of mutating.
 */
package unnamed

import pro.caldedex.androidapp.common.viewmodel.CaldedexState

data class ArchiveState(
    val state: Boolean = false
) : CaldedexState {
    fun withState(state: Boolean): ArchiveState {
        return ArchiveState(state = state)
    }
}
