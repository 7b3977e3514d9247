package unnamed

/**
 * The reader's font list settings: the tags of built-in fonts that the font card hides, stored
 * as one comma-separated preference.
 */
object ReaderFontConfig {
    fun getHiddenFontTags(): List<String> =
        (AppPreferences.INSTANCE.get("PREF_KEY_HIDDEN_FONT_TAGS", "") as String)
            .split(",")
            .filter { it.isNotBlank() }
}
