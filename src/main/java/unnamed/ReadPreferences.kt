package unnamed

/**
 * The read tab's stored values: when its read states may be loaded again, whether the search tip
 * was closed, and the recommended cards of the last load (JSON).
 */
class ReadPreferences private constructor() {

    var nextSyncTime: Long
        get() = AppPreferences.INSTANCE.get("PREF_KEY_READ_NEXT_SYNC_TIME", 0L) as Long
        set(value) = AppPreferences.INSTANCE.set("PREF_KEY_READ_NEXT_SYNC_TIME", value)

    var searchTipShown: Boolean
        get() = AppPreferences.INSTANCE.get("PREF_KEY_READ_SEARCH_TIP_SHOWN", false) as Boolean
        set(value) = AppPreferences.INSTANCE.set("PREF_KEY_READ_SEARCH_TIP_SHOWN", value)

    var recommendJson: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_READ_RECOMMEND", "") as String
        set(value) = AppPreferences.INSTANCE.set("PREF_KEY_READ_RECOMMEND", value)

    companion object {
        val instance: ReadPreferences by lazy { ReadPreferences() }
    }
}
