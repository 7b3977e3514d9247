/*
 * Begins a quest by starting the loading animation, and nothing more.
 */
package pro.caldedex.androidapp.ui.reader.assistant

internal suspend fun ReaderAssistantPopup.handleQuestStart() {
    startLoadingAnimation()
}
