/*
 * Turns a JavaScript call from the reader page into a native action. The call's name is matched
 * against the commandName of each FloatConstants entry, and each branch reads what it needs from
 * the call's params map. It then forwards the call to the mark store, the mark editor, the reader
 * activity, NavigationHelper or launchSync.
 */
package unnamed

import android.view.ViewGroup
import pro.caldedex.androidapp.ui.reader.fragment.JSInvocation

// Only the command dispatch of ArticleSyncHelper is shown here. It sends JavaScript commands
// to the reader, mark and navigation code. Members used here and declared elsewhere:
// val markStore
// val readerActivity
// val currentActivity
// val markEditor
// fun launchSync()
class ArticleSyncHelper {

    companion object {
        @JvmStatic
        fun dispatchCommand(helper: ArticleSyncHelper, invocation: JSInvocation) {
            // Entries are checked in declaration order, and the first matching commandName wins.
            // An unknown name returns without doing anything.
            val command = FloatConstants.values().firstOrNull { it.commandName == invocation.name } ?: return
            when (command) {
                FloatConstants.DOC_INFO -> {
                    helper.markStore.showDocInfo()
                }
                FloatConstants.MORE_OPTION -> {
                    helper.readerActivity?.showBottomMenu()
                }
                FloatConstants.CLOSE -> {
                    helper.readerActivity?.closeReader()
                }
                FloatConstants.MARK_EDIT -> {
                    // Any param value is turned into a string with toString. If the markId is
                    // missing or blank, the editor opens with true instead of a specific mark
                    // being edited.
                    val rawParam = invocation.params?.get("markId")?.toString()
                    if (!rawParam.isNullOrBlank()) {
                        helper.markStore.markMenu().editMark(rawParam)
                    } else {
                        helper.markStore.showMarkEditor(true)
                    }
                }
                // With a markId this does the same handleMark call as MARK_DELETE. Only the
                // fallback when the markId is missing or blank differs.
                FloatConstants.MARK_ADD -> {
                    val rawParam = invocation.params?.get("markId")?.toString()
                    if (!rawParam.isNullOrBlank()) {
                        helper.markEditor.handleMark(rawParam)
                    } else {
                        helper.markStore.showMarkEditor(creating = true)
                    }
                }
                FloatConstants.MARK_DELETE -> {
                    // If params or markId is missing, the command ends silently, since there is no
                    // mark to act on.
                    val data = invocation.params ?: return
                    val id = data["markId"]?.toString() ?: return
                    helper.markEditor.handleMark(id)
                }
                FloatConstants.MARK_NOTE -> {
                    val id = invocation.params?.get("markId")?.toString() ?: return
                    helper.markStore.showMarkNote(id)
                }
                FloatConstants.MARK_SYNC -> {
                    // A true result means the action is blocked and nothing is synced.
                    if (AccessGuard.blockIfNeeded(helper.readerActivity, ResourceHelper.string(2131952856))) {
                        return
                    }
                    helper.launchSync()
                }
                FloatConstants.DOC_PIC -> {
                    val url = invocation.params?.get("url")?.toString() ?: return
                    // The content view comes from readerActivity and may be null. The viewer opens
                    // whenever currentActivity is non-null.
                    val contentView = helper.readerActivity?.findViewById<ViewGroup>(android.R.id.content)
                    helper.currentActivity?.let { NavigationHelper.openImageViewer(it, url, contentView) }
                }
                FloatConstants.DOC_LINK -> {
                    val url = invocation.params?.get("url")?.toString() ?: return
                    // The link is ignored if there is no reader activity.
                    helper.readerActivity?.let { NavigationHelper.openLink(it, url) }
                }
                FloatConstants.MARK_DEFINE -> {
                    val payload = invocation.params ?: return
                    val text = payload["text"]?.toString() ?: return
                    helper.markStore.handleSelectedText(text)
                }
                // Unlike MARK_EDIT, there is no fallback here: sharing needs a markId.
                FloatConstants.MARK_SHARE -> {
                    val id = invocation.params?.get("markId")?.toString() ?: return
                    helper.markStore.markMenu().shareMark(id)
                }
                else -> Unit
            }
        }
    }
}
