package unnamed

/**
 * The main screen's last shown tab, kept across launches: the tab a new TabStateViewModel starts
 * on when its saved state holds none.
 */
object TabIndexStore {

    private const val KEY = "PREF_KEY_MAIN_TAB_INDEX"

    fun defaultTabIndex(): Int = AppPreferences.INSTANCE.get(KEY, 0) as Int

    fun notifyTabChanged(index: Int) {
        AppPreferences.INSTANCE.set(KEY, index)
    }
}
