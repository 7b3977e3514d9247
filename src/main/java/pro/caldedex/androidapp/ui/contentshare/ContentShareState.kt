/*
 * Holds the immutable state of the content-sharing screen: the engine, mark or AI answer being
 * shared, the template list and selection, share details, font, and flags for article view,
 * notifications, link-generation failure and image sharing.
 */
package pro.caldedex.androidapp.ui.contentshare

import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.UniShareDetail
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

/**
 * Every field has a default, so ContentShareState() is the starting state: no templates, nothing
 * selected, image sharing on and the other flags off.
 */
data class ContentShareState(
    val engine: SearchEngineWithExtras? = null,
    val mark: MarkWithSearchEngine? = null,
    val aiAnswer: AIAnswer? = null,
    val list: List<ContentShareTemplate> = emptyList(),
    val selected: ContentShareTemplate? = null,
    val shareDetail: UniShareDetail? = null,
    val font: Font? = null,
    val showArticle: Boolean = false,
    val notifyState: State? = null,
    val generateLinkFail: Boolean = false,
    val imageShare: Boolean = true
) : CaldedexState
