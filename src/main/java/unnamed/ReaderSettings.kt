/*
 * Exposes typed app settings as properties of one singleton, each reading from or writing to
 * AppPreferences.INSTANCE under a fixed string key, with the second argument of get as the
 * fallback. Nothing is cached, so every access goes to the preference store. Each getter casts the
 * stored value with as, so a key must hold the declared type. The list of ResultWrapper2 entries
 * under PREF_KEY_TTS_OFFSETS is kept as one JSON string. ttsOffsets parses it on each read, and
 * addEntry and removeEntry edit that copy and write the whole list back through saveEntries.
 */
package unnamed

import com.caldedex.framework.utils.JsonTools

object ReaderSettings {
    /**
     * Serializes the whole list and overwrites the previous value in one write, which is the form
     * ttsOffsets parses back.
     */
    fun saveEntries(list: List<ResultWrapper2>) {
        AppPreferences.INSTANCE.set("PREF_KEY_TTS_OFFSETS",
            JsonTools.bean2Json(list))
    }

    /**
     * Matching is exact, case-sensitive String equality on the key field.
     */
    fun keyMatches(key: String, entry: ResultWrapper2): Boolean {
        return entry.key == key
    }

    /**
     * Same test as keyMatches; keyMatchesA goes through this one and keyMatchesB through
     * keyMatches, so all four give the same result.
     */
    fun keyMatchesCopy(key: String, entry: ResultWrapper2): Boolean {
        return entry.key == key
    }

    fun keyMatchesA(key: String, entry: ResultWrapper2): Boolean {
        return keyMatchesCopy(key = key, entry = entry)
    }

    fun keyMatchesB(key: String, entry: ResultWrapper2): Boolean {
        return keyMatches(key = key, entry = entry)
    }

    /**
     * Uses an empty string as the fallback when no country code has been set.
     */
    var countryCode: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_COUNTRY_CODE", "") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_COUNTRY_CODE", v)

    var markFontFamily: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_MARK_FONTFAMILY", "SystemDefault") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_MARK_FONTFAMILY", v)

    var fontFamily: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_FONTFAMILY", "SystemDefault") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_FONTFAMILY", v)

    var autoHighlighting: Boolean
        get() = AppPreferences.INSTANCE.get("PREF_KEY_AUTO_HIGHLIGHTING", false) as Boolean
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_AUTO_HIGHLIGHTING", v)

    var showShareReadingAbout: Boolean
        get() = AppPreferences.INSTANCE.get("PREF_KEY_SHOW_SHARE_READING_ABOUT", true) as Boolean
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_SHOW_SHARE_READING_ABOUT", v)

    var readerAssistantRecentQa: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_READER_ASSISTANT_RECENT_QA", "") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_READER_ASSISTANT_RECENT_QA", v)

    var readerAssistantCopySelection: Boolean
        get() = AppPreferences.INSTANCE.get("PREF_KEY_READER_ASSISTANT_COPY_SELECTION", true) as Boolean
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_READER_ASSISTANT_COPY_SELECTION", v)

    /**
     * The fallback "0.0.0" is returned until a version name is written.
     */
    var previousVersionName: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_PREVIOUS_VERSION_NAME", "0.0.0") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_PREVIOUS_VERSION_NAME", v)

    var showMarkListTutorial: Boolean
        get() = AppPreferences.INSTANCE.get("PREF_KEY_SHOW_MARK_LIST_TUTORIAL", true) as Boolean
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_SHOW_MARK_LIST_TUTORIAL", v)

    var agreePrivacy: Boolean
        get() = AppPreferences.INSTANCE.get("PREF_KEY_AGREE_PRIVACY", false) as Boolean
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_AGREE_PRIVACY", v)

    var showInsightTutorial: Boolean
        get() = AppPreferences.INSTANCE.get("PREF_KEY_SHOW_INSIGHT_TUTORIAL", true) as Boolean
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_SHOW_INSIGHT_TUTORIAL", v)

    var widgetCache: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_WIDGET_CACHE", "") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_WIDGET_CACHE", v)

    var readerBackgroundLight: Int
        get() = AppPreferences.INSTANCE.get("PREF_KEY_READER_BACKGROUND_LIGHT", 0) as Int
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_READER_BACKGROUND_LIGHT", v)

    /**
     * The key string must stay exactly as written, mixed case included, or values already stored
     * under it are no longer found.
     */
    var readerBackgroundDark: Int
        get() = AppPreferences.INSTANCE.get("PREF_KEY_READER_BACKGROUND_Dark", 0) as Int
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_READER_BACKGROUND_Dark", v)

    var markColorType: Int
        get() = AppPreferences.INSTANCE.get("PREF_KEY_MARK_COLOR_TYPE", 1) as Int
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_MARK_COLOR_TYPE", v)

    var ttsSpeed: Float
        get() = AppPreferences.INSTANCE.get("PREF_KEY_TTS_SPEED", 1.0f) as Float
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_TTS_SPEED", v)

    var shareFontFamily: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_SHARE_FONTFAMILY", "") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_SHARE_FONTFAMILY", v)

    /**
     * Falls back to -1 until a theme mode is written.
     */
    var themeMode: Int
        get() = AppPreferences.INSTANCE.get("PREF_KEY_THEME_MODE", -1) as Int
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_THEME_MODE", v)

    /** The count that App hands to CountSync on start (a count of zero or less is never stored). */
    fun storeCount(count: Int) = AppPreferences.INSTANCE.set("PREF_KEY_STORED_COUNT", count)

    /**
     * Falls back to 0 until storeCount has been called.
     */
    fun storedCount(): Int = AppPreferences.INSTANCE.get("PREF_KEY_STORED_COUNT", 0) as Int

    var translationPromptDisabled: Boolean
        get() = AppPreferences.INSTANCE.get("PREF_KEY_TRANSLATION_PROMPT_DISABLED", false) as Boolean
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_TRANSLATION_PROMPT_DISABLED", v)

    /**
     * The fallback mode is "bilingual".
     */
    var translationDisplayMode: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_TRANSLATION_DISPLAY_MODE", "bilingual") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_TRANSLATION_DISPLAY_MODE", v)

    var translationAuto: Boolean
        get() = AppPreferences.INSTANCE.get("PREF_KEY_TRANSLATION_AUTO", false) as Boolean
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_TRANSLATION_AUTO", v)

    var ttsVoiceId: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_TTS_VOICE_ID", "") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_TTS_VOICE_ID", v)

    /**
     * Builds a fresh mutable list on every access, so changes to it are lost unless passed to
     * saveEntries.
     */
    val ttsOffsets: MutableList<ResultWrapper2>
        get() {
            val raw = AppPreferences.INSTANCE.get("PREF_KEY_TTS_OFFSETS", "") as String
            // An empty stored string, for example before the first addEntry, gives an empty list
            // without calling the parser.
            if (raw.length == 0) {
                return ArrayList<ResultWrapper2>()
            }
            return try {
                // The element class goes to Gson, so it builds ResultWrapper2 objects rather than
                // generic maps.
                JsonTools.jsonToList(raw, ResultWrapper2::class.java) as MutableList<ResultWrapper2>
            } catch (e: Exception) {
                // Unparseable JSON also gives an empty list instead of an exception.
                ArrayList<ResultWrapper2>()
            }
        }

    // 0 when no entry is stored for the key
    fun getTimestamp(key: String): Long {
        // Takes the first entry with an equal key and casts its timestamp to Number? before
        // toLong, so any numeric type converts; a missing entry or a null timestamp falls through
        // to 0L.
        return (ttsOffsets.find { keyMatches(key = key, entry = it) }?.timestamp as Number?)?.toLong() ?: 0L
    }

    // Newest entry first; the stored list is capped at 1000 entries
    fun addEntry(key: String, timestamp: Long) {
        // Read-modify-write: removing every entry with the key before inserting at index 0 leaves
        // that key exactly once.
        val list = ttsOffsets
        list.removeAll { keyMatchesB(key = key, entry = it) }
        list.add(0, ResultWrapper2(key, timestamp))
        // With 1000 stored entries and a new key, the list grows to 1001 and take(1000) drops the
        // last, oldest entry. A key that is already present keeps the size unchanged. If the
        // stored string did not parse, this save replaces it with the single new entry.
        saveEntries(
            if (list.size > 1000) list.take(
                1000
            ) else list
        )
    }

    fun removeEntry(key: String) {
        val list = ttsOffsets
        list.removeAll { keyMatchesA(key = key, entry = it) }
        // Writes back even when nothing matched. An unparseable stored value is replaced by an
        // empty list here.
        saveEntries(list)
    }

    var keyboardHeight: Int
        get() = AppPreferences.INSTANCE.get("PREF_KEY_KEYBOARD_HEIGHT", 0) as Int
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_KEYBOARD_HEIGHT", v)

    /**
     * The fallback is "PROD" until a value is written.
     */
    var environment: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_ENVIRONMENT", "PROD") as String
            set(v) = AppPreferences.INSTANCE.set("PREF_KEY_ENVIRONMENT", v)

    /**
     * The fallback is "INTERNATIONAL".
     */
    var region: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_REGION", "INTERNATIONAL") as String
        set(v) = AppPreferences.INSTANCE.set("PREF_KEY_REGION", v)

    /**
     * An empty string is the fallback when no language is set.
     */
    var language: String
        get() = AppPreferences.INSTANCE.get("PREF_KEY_LANGUAGE", "") as String
            set(v) = AppPreferences.INSTANCE.set("PREF_KEY_LANGUAGE", v)
}
