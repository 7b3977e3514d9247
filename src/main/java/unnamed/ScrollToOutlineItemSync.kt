/*
 * Passes the caller's payload map unchanged through syncOutlineItem as the ScrollToOutlineItem
 * command, with logging off.
 */
package unnamed

public suspend fun ArticleSyncHelper.scrollToOutlineItemSync(
    outlineItemPayload: Map<String, Any?>
): Unit {
    syncOutlineItem(
        event = ReaderWebCommand.ScrollToOutlineItem.value,
        data = outlineItemPayload,
        log = false
    )
}
