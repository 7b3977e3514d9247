/*
 * Bundles a sync's State with an optional date-updated flag and sync id.
 */
package pro.caldedex.androidapp.helper

import pro.caldedex.androidapp.data.State

data class SyncResult(
    val state: State,
    val dateUpdated: Boolean = false,
    val syncId: String? = null
)
