package pro.caldedex.androidapp.ui.assistant

import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

/**
 * Every field has a default, so AssistantState() is a usable empty initial state.
 */
data class AssistantState(
    // the settings load (the screen's state layout), and a failed update to report once
    val request: State? = null,
    val actionState: State? = null,
    val language: String = "",
    // the assistant is on: an insight is generated for each saved card
    val enabled: Boolean = false,
) : CaldedexState
