/*
 * Builds a fresh ReaderAssistantState on every call, for use as a factory function.
 */
package pro.caldedex.androidapp.ui.reader.assistant

import unnamed.ReaderAssistantState

object AssistantStateFactory : () -> ReaderAssistantState {
    override fun invoke(): ReaderAssistantState = ReaderAssistantState()
}
