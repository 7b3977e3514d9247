/*
 * Looks up a stored font by its key and returns the default font when no row matches.
 */
package pro.caldedex.androidapp.ui.contentshare

import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.db.getDbCaldedex
import pro.caldedex.androidapp.utils.defaultFont

internal fun setFontFamilyFont(key: String): Font {
    return getDbCaldedex().fontDao().getByKey(key) ?: defaultFont
}
