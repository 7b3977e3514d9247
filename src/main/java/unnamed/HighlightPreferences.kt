package unnamed

import android.content.Context
import pro.caldedex.androidapp.App

/**
 * Flags of the highlight screens, kept across launches.
 */
object HighlightPreferences {
    private const val FILE = "highlight_preferences"
    private const val KEY_TUTORIAL = "mark_list_tutorial"

    private val preferences
        get() = App.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** True until the swipe tutorial of the highlight cards has been shown once. */
    var isTutorialShown: Boolean
        get() = preferences.getBoolean(KEY_TUTORIAL, true)
        set(value) {
            preferences.edit().putBoolean(KEY_TUTORIAL, value).apply()
        }
}
