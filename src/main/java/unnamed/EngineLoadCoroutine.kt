package unnamed

/**
 * Counts the search engines that match the default filters.
 */
fun loadEngineCount() =
    AppDatabase.getInstance().searchEngineDao().count(null, false, false, null, null)
