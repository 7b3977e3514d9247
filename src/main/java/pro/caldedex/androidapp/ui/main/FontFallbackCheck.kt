/*
 * Prunes stored font records whose file no longer exists, then re-reads the remaining fonts and
 * checks the primary and fallback font keys separately, resetting each to "SystemDefault" when its
 * key is absent from that list or, outside the China region, listed in TagMatcher.fonts.
 */
package pro.caldedex.androidapp.ui.main

import java.io.File
import pro.caldedex.androidapp.constants.RegionConstants
import unnamed.AppDatabaseHolder
import unnamed.ReaderSettings
import unnamed.TagMatcher
import kotlin.jvm.internal.Intrinsics

/**
 * Removes fonts whose files are gone and resets the primary and fallback font
 * settings to "SystemDefault" when the chosen font is no longer available.
 */
suspend fun checkFontFallback() {
    val database = AppDatabaseHolder.database
    val fontRepository = database.fontRepository
    val fonts = fontRepository.extras
    for (font in fonts) {
        if (!File(font.filePath).exists()) {
            fontRepository.delete(font.key)
        }
    }
    // Read after the deletions so that a font whose file was just removed counts as missing below.
    val allFonts = fontRepository.getAll()
    val isChina = RegionConstants.packageRegionIsChina
    val primaryMissing = allFonts.none { Intrinsics.areEqual(it.key, ReaderSettings.instance.getCurrentFontKey()) }
    // Outside China, a key found among TagMatcher.fonts keys is reset even when a record with that
    // key exists.
    val primaryFallback = !isChina && TagMatcher.fonts.keys().contains(ReaderSettings.instance.getCurrentFontKey())
    if (primaryMissing || primaryFallback) {
        ReaderSettings.instance.setPrimaryFont("SystemDefault")
    }
    val fallbackMissing = allFonts.none { Intrinsics.areEqual(it.key, ReaderSettings.instance.getFallbackFontKey()) }
    val fallbackFallback = !isChina && TagMatcher.fonts.keys().contains(ReaderSettings.instance.getFallbackFontKey())
    if (fallbackMissing || fallbackFallback) {
        ReaderSettings.instance.setFallbackFont("SystemDefault")
    }
}
