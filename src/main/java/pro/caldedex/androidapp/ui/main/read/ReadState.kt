/*
 * Holds the screen's whole UI state as one immutable value that implements CaldedexState: the
 * loaded lists, chosen engines, counts, popup and visibility flags, loading and refresh flags, and
 * a one-off tip, so a change means building a new instance.
 */
package pro.caldedex.androidapp.ui.main.read

import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.AIUsage
import pro.caldedex.androidapp.data.ReviewCount
import pro.caldedex.androidapp.common.viewmodel.CaldedexState
import unnamed.NotifyPreferences

/**
 * Every property has a default, so ReadState() is a complete starting state; showNotify's default
 * calls NotifyPreferences.isNotifyHidden() only when an instance is built without it, and copy()
 * keeps the current value instead.
 */
data class ReadState(
    val insights: List<SearchEngineWithExtras>? = null,
    val marks: List<MarkWithSearchEngine>? = null,
    val recentEngines: List<SearchEngine>? = null,
    val marksLoading: Boolean = false,
    val luckyInsightLoading: Boolean = false,

    val readSummariesCount: Int = 0,

    val interruptedEngine: SearchEngine? = null,
    val todayInHistoryEngine: SearchEngine? = null,

    val recommendEngine: SearchEngine? = null,
    val isLastRecommendEngine: Boolean = false,

    val notify: String? = null,

    val markReviewCount: ReviewCount? = null,

    val showMarkListPopup: Boolean = false,

    val aiUsage: AIUsage? = null,

    val showNotify: Boolean = !NotifyPreferences.isNotifyHidden(),

    /** A load of the read states is running. */
    val loading: Boolean = false,
    /** The pull-to-refresh is showing. */
    val refreshing: Boolean = false,
    /** A message for the user, cleared once shown. */
    val tip: String? = null,
    val filtered: Boolean = false,
    val searchTipVisible: Boolean = true,
) : CaldedexState
