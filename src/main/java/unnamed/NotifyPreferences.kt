package unnamed

/**
 * Whether the read tab's notice has been closed; a closed notice stays hidden across launches.
 */
object NotifyPreferences {

    private const val KEY = "PREF_KEY_READ_NOTIFY_HIDDEN"

    fun isNotifyHidden(): Boolean = AppPreferences.INSTANCE.get(KEY, false) as Boolean

    fun hideNotify() {
        AppPreferences.INSTANCE.set(KEY, true)
    }
}
