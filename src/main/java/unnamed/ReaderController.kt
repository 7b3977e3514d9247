/*
 * Assembles a nested configuration map for the reader page from view-model values, ReaderSettings,
 * the current theme mode and the runtime region, then passes it to fontSettingsStep on
 * Dispatchers.Default inside scope. A fontLoadState snapshot taken beforehand lets a stale result
 * be dropped, and a non-null JSMessage triggers the fragment's page, theme, font cache and status
 * refreshes before setEnabled(true).
 */
package unnamed

import com.caldedex.framework.utils.ThemeModeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.ui.reader.fragment.JSMessage
import java.net.URLEncoder

class ReaderController {

    /**
     * Builds the reader configuration (features, style and font) and loads it in the background.
     * The page is only refreshed if the fragment is still attached and no newer load has started.
     */
    fun applyFontSettings() {
        val bookmarkType = viewModel.bookmarkType
        val fontSettings = ReaderSettings
        val features = mapOf(
            "ui" to true,
            "autoMark" to fontSettings.ttsOffsets,
            "selectPopMenu" to false,
            "paddingTop" to fragment.paddingTop,
            "filePreview" to RegionConstants.runtimeRegionIsChina
        )
        val fontName = fontSettings.ttsVoiceId
        // The src URL form-encodes the name while "name" keeps it raw, so "My Font" yields name
        // "font_My Font" and a src ending in "font_My+Font".
        val fontFace = hashMapOf(
            "name" to "font_$fontName",
            "src" to "${AppConstants.FONT_SRC_PREFIX}font_${URLEncoder.encode(fontName)}"
        )
        // The system font is sent as the reserved name "__system" with no src, so no font file is
        // requested.
        if (fontName == "SystemDefault") {
            fontFace["name"] = "__system"
            fontFace.remove("src")
        }
        val style = mapOf(
            "theme" to ReaderTheme.forLightMode(!ThemeModeUtil.isDarkMode(context)).value,
            "fontFace" to fontFace,
            "fontSize" to viewModel.fontSize,
            "padding" to viewModel.padding,
            "lineHeight" to viewModel.lineHeight
        )
        val config = mapOf(
            "lang" to if (LanguageUtil.isChinese) "zh" else "en",
            "platform" to "android",
            "logLevel" to "error",
            "bookmarkType" to bookmarkType,
            "markColorType" to ReaderSettings.getMarkColorType(),
            "features" to features,
            "style" to style,
            "offset" to viewModel.offset,
            "waitForImage" to true
        )
        // Captured before launching so the check after the background step can tell whether
        // another load began meanwhile.
        val loadState = fragment.fontLoadState

        scope.launch {
            val jsMessage: JSMessage? = withContext(Dispatchers.Default) {
                fontSettingsStep(config)
            }
            // When the fragment is detached, superseded or the message is null, nothing is
            // refreshed and setEnabled is not called.
            if (fragment.isAdded && loadState == fragment.fontLoadState) {
                if (jsMessage != null) {
                    fragment.selectionVisible = true
                    fragment.refreshPage()
                    fragment.reloadTheme()
                    fragment.updateFontCache()
                    fragment.updateStatus()
                    setEnabled(true)
                }
            }
        }
    }
}
