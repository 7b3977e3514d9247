/*
 * Sends the ScrollToMark command through syncOutlineItem, with markId as its only payload entry
 * and logging off.
 */
package unnamed

public suspend fun ArticleSyncHelper.scrollToMarkSync(markId: String): Unit {
    syncOutlineItem(
        event = ReaderWebCommand.ScrollToMark.value,
        data = mapOf("markId" to markId),
        log = false
    )
}
