/*
 * Immutable UI state holding an optional OpenAI config and two optional State values, all null by
 * default.
 */
package pro.caldedex.androidapp.ui.openai

import pro.caldedex.androidapp.data.OpenAIConfig
import pro.caldedex.androidapp.data.State
import unnamed.UiState

data class ExtensionMailState(
    val config: OpenAIConfig? = null,
    val viewSate: State? = null,
    val notifyState: State? = null
) : UiState
