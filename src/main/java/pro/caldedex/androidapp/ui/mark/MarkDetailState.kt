package pro.caldedex.androidapp.ui.mark

import unnamed.ArchiveStateSource

/**
 * Equality and copy compare only notify, which defaults to null.
 */
data class MarkDetailState(val notify: String? = null) : ArchiveStateSource
