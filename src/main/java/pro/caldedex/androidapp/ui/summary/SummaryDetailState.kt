/*
 * Immutable screen state for a single summary entry; since every property is a val, any update
 * needs a new instance, for example through copy().
 */
package pro.caldedex.androidapp.ui.summary

import com.caldedex.data.bean.SearchEngineWithExtras
import pro.caldedex.androidapp.data.AIUsage
import pro.caldedex.androidapp.data.SimilarCard
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

/**
 * The defaults give an empty starting state: no engine or text loaded, and every flag false.
 */
data class SummaryDetailState(
    val engine: SearchEngineWithExtras? = null,
    val notification: String? = null,
    val isDeleted: Boolean = false,
    val isArchive: Boolean = false,
    val aiUsage: AIUsage? = null,
    val generating: Boolean = false,
    val quickRead: String? = null,
    val relatedLoading: Boolean = false,
    val relatedCards: List<SimilarCard>? = null,
) : CaldedexState
