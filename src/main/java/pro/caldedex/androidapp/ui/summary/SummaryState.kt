/*
 * Immutable state holding separate unread and read entry lists plus an archive flag, defaulting to
 * empty lists and false.
 */
package pro.caldedex.androidapp.ui.summary

import com.caldedex.data.bean.SearchEngineWithExtras
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

data class SummaryState(
    val unreadList: List<SearchEngineWithExtras> = emptyList(),
    val readList: List<SearchEngineWithExtras> = emptyList(),
    val isArchive: Boolean = false,
) : CaldedexState
