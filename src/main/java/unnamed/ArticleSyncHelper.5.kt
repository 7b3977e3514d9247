/*
 * Builds a font-face map for a chosen font, passes it to launchWithParams, then selects that font;
 * startFontLoading reads such a map back and polls it on the IO dispatcher.
 */
package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.constants.AppConstants

class ArticleSyncHelper {
    fun startFontLoading(params: Map<String, Any?>) {
        scope.launch {
            withContext(Dispatchers.IO) {
                // A missing fontFace entry, or one that is not a map, ends the IO block without
                // polling.
                val fontFaceMap = params["fontFace"] as? Map<String, String> ?: return@withContext
                pollFontLoaded(fontFaceMap, 500L)
            }
        }
    }

    fun registerFont(fontName: String?) {
        val name = fontName ?: FontDefaults.defaultFont()
        // For "My Font" this gives name font_My Font and a src of the prefix plus font_My+Font.
        val fontFace = hashMapOf(
            "name" to "font_$name",
            "src" to AppConstants.FONT_SRC_PREFIX + "font_" + URLEncoder.encode(name),
        )

        // The system font needs no source to load from
        if (name == "SystemDefault") {
            fontFace["name"] = "__system"
            fontFace.remove("src")
        }

        launchWithParams(mapOf("fontFace" to fontFace))
        viewModel.selectFont(name)
        ThemePopupHolder.current()?.loadFont()
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
