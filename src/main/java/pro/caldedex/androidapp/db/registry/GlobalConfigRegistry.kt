/*
 * Exposes twelve app-wide settings as properties backed by the shared preferences handler, with no
 * copy kept in memory. Every get reads its key with a default and casts the result, and every set
 * writes that key at once. reset, update and toModel all go through these same properties: reset
 * stores the defaults, update copies a GlobalConfig into storage field by field, and toModel reads
 * each key again to build one. Each field is its own get or put call.
 */
package pro.caldedex.androidapp.db.registry

import androidx.appcompat.app.AppCompatDelegate
import com.quaravex.ormkv.OrmKvHandler

object GlobalConfigRegistry {
    /**
     * Because this object takes the shared handler here, the first touch of this object builds it,
     * so the app context must be registered before then.
     */
    private val kv: OrmKvHandler = ormKvHandler

    var lastClip: String
        get() = kv.get("PREF_KEY_LAST_CLIP_DATA", "SystemDefault") as String
        set(value) {
            kv.put("PREF_KEY_LAST_CLIP_DATA", value)
        }

    var fontKey: String
        get() = kv.get("PREF_KEY_FONTFAMILY", "SystemDefault") as String
        set(value) {
            kv.put("PREF_KEY_FONTFAMILY", value)
        }

    /**
     * The default is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, and the cast throws if the key
     * holds a value that is not an Int.
     */
    var themMode: Int
        get() = kv.get("PREF_KEY_THEME_MODE", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) as Int
        set(value) {
            kv.put("PREF_KEY_THEME_MODE", value)
        }

    var readerDark: Boolean
        get() = kv.get("PREF_KEY_READER_DARK", false) as Boolean
        set(value) {
            kv.put("PREF_KEY_READER_DARK", value)
        }

    /**
     * Unlike fontKey, this one defaults to an empty string rather than SystemDefault.
     */
    var shareFontKey: String
        get() = kv.get("PREF_KEY_SHARE_FONTFAMILY", "") as String
        set(value) {
            kv.put("PREF_KEY_SHARE_FONTFAMILY", value)
        }

    var autoShowExceedCardNum: Boolean
        get() = kv.get("PREF_KEY_AUTO_SHOW_EXCEED_CARD_NUM", true) as Boolean
        set(value) {
            kv.put("PREF_KEY_AUTO_SHOW_EXCEED_CARD_NUM", value)
        }

    /**
     * Reads give 0.0.0 until a version name has been stored.
     */
    var previousVersionName: String
        get() = kv.get("PREF_KEY_PREVIOUS_VERSION_NAME", "0.0.0") as String
        set(value) {
            kv.put("PREF_KEY_PREVIOUS_VERSION_NAME", value)
        }

    var language: String
        get() = kv.get("PREF_KEY_LANGUAGE", "") as String
        set(value) {
            kv.put("PREF_KEY_LANGUAGE", value)
        }

    var region: String
        get() = kv.get("PREF_KEY_REGION", "") as String
        set(value) {
            kv.put("PREF_KEY_REGION", value)
        }

    var environment: String
        get() = kv.get("PREF_KEY_ENVIRONMENT", "") as String
        set(value) {
            kv.put("PREF_KEY_ENVIRONMENT", value)
        }

    var countryCode: String
        get() = kv.get("PREF_KEY_COUNTRY_CODE", "") as String
        set(value) {
            kv.put("PREF_KEY_COUNTRY_CODE", value)
        }

    var widgetCache: String
        get() = kv.get("PREF_KEY_WIDGET_CACHE", "") as String
        set(value) {
            kv.put("PREF_KEY_WIDGET_CACHE", value)
        }

    /**
     * Writes each default as a stored value instead of removing keys. themMode gets -1, the value
     * of MODE_NIGHT_FOLLOW_SYSTEM, so every getter then returns its own fallback.
     */
    fun reset() {
        lastClip = "SystemDefault"
        fontKey = "SystemDefault"
        themMode = -1
        readerDark = false
        shareFontKey = ""
        autoShowExceedCardNum = true
        previousVersionName = "0.0.0"
        language = ""
        region = ""
        environment = ""
        countryCode = ""
        widgetCache = ""
    }

    /**
     * Reads every key again, one line per field, so the text shows what is stored at the moment of
     * the call.
     */
    override fun toString(): String {
        return """
|lastClip = ${lastClip}
  |fontKey = ${fontKey}
  |themMode = ${themMode}
  |readerDark = ${readerDark}
  |shareFontKey = ${shareFontKey}
  |autoShowExceedCardNum = ${autoShowExceedCardNum}
  |previousVersionName = ${previousVersionName}
  |language = ${language}
  |region = ${region}
  |environment = ${environment}
  |countryCode = ${countryCode}
  |widgetCache = ${widgetCache}
  """.trimMargin()
    }

    /**
     * Overwrites all twelve stored fields in declaration order, one put each.
     */
    fun update(model: GlobalConfig) {
        lastClip = model.lastClip
        fontKey = model.fontKey
        themMode = model.themMode
        readerDark = model.readerDark
        shareFontKey = model.shareFontKey
        autoShowExceedCardNum = model.autoShowExceedCardNum
        previousVersionName = model.previousVersionName
        language = model.language
        region = model.region
        environment = model.environment
        countryCode = model.countryCode
        widgetCache = model.widgetCache
    }

    fun toModel(): GlobalConfig {
        return GlobalConfig(
            lastClip,
            fontKey,
            themMode,
            readerDark,
            shareFontKey,
            autoShowExceedCardNum,
            previousVersionName,
            language,
            region,
            environment,
            countryCode,
            widgetCache,
        )
    }
}
