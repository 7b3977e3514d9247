package pro.caldedex.androidapp.ui.assistant

import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

/**
 * Every field has a default, so AssistantState() is a usable empty initial state.
 */
data class AssistantState(
    val viewSate: State? = null,
    val notifyState: State? = null,
    val langCode: String = "",
    val autoInsight: Boolean = false,
) : CaldedexState
