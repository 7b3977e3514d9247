package pro.caldedex.androidapp.utils

import android.content.Context

object Utils {

    /**
     * The text of an asset file (the scripts that the web views inject). A missing or unreadable
     * asset gives "", so the script that evaluates it does nothing.
     */
    @JvmStatic
    fun readContentFromAssets(context: Context, path: String): String {
        return try {
            context.assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
