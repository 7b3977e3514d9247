package unnamed

/**
 * Takes no input, so every call sends the same command without logging.
 */
public suspend fun ArticleSyncHelper.scrollToCurrentReadingSync(): Unit {
    // The payload is left at its default here.
    syncOutlineItem(
        event = ReaderWebCommand.ScrollToCurrentReading.value,
        log = false
    )
}
