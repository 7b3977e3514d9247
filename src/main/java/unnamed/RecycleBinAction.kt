/*
 * Bridges a confirm/cancel dialog callback to recycle-bin state: cancel does nothing, while
 * confirm reads the current recycle-bin item from the state, copies its fields into a SearchEngine
 * and hands it with the fragment's context to NavigationHelper.openExtensionMail.
 */
package unnamed

import com.caldedex.data.entity.SearchEngine

import pro.caldedex.androidapp.ui.recyclebin.RecycleBinState
import pro.caldedex.androidapp.ui.recyclebin.RecyclebinCollect

class RecycleBinAction(val state: RecycleBinState, val fragment: RecycleBinFragment) : CancelCallback {

    override fun cancel() {}

    override fun confirm() {
        // With no current item, confirming silently does nothing.
        val collect: RecyclebinCollect = state.getCollect().getCollect() ?: return
        // Nullable fields get fallbacks (empty string, false, 0) so the SearchEngine receives
        // non-null values, and the remaining trailing arguments are fixed constants.
        NavigationHelper.openExtensionMail(
            fragment.requireContext(),
            SearchEngine(
                collect.isRead() ?: "",
                collect.getUserSearchEngineID(),
                collect.getUpdateTime(),
                collect.getType(),
                collect.getTitle(),
                collect.getTags(),
                collect.getStarTarget(),
                collect.getMarks(),
                collect.getHasMark(),
                collect.getGroupId(),
                collect.isArchived() ?: false,
                collect.isReadLater() ?: false,
                collect.isDeleted() ?: false,
                collect.isPinned() ?: false,
                collect.getContent(),
                collect.getDescription(),
                collect.getUrl(),
                0L,
                collect.getCreateTime(),
                0L,
                collect.getCoverUrl(),
                collect.getWordCount() ?: 0,
                false,
                false,
                0,
                "",
                "",
                0
            )
        )
    }
}
