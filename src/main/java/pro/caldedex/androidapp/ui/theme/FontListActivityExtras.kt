/*
 * Reads the extras of the Intent held by the DatabaseHolder singleton, or null when it has none.
 */
package pro.caldedex.androidapp.ui.theme

import android.os.Bundle

import unnamed.DatabaseHolder

/** 从全局 Intent 中读取额外数据。 */
fun loadFontExtras(): Bundle? {
    return DatabaseHolder.getInstance().intent.extras
}
