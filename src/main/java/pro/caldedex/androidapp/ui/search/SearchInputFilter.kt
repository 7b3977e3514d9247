/*
 * Normalizes typed search text: a full-width hash becomes an ASCII one, and a space is put before
 * a further hash.
 */
package pro.caldedex.androidapp.ui.search

import android.text.InputFilter
import android.text.Spanned

/**
 * 搜索框输入[#]自动加[ ]
 */
class SearchInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        // Example: the field holds "#tag" and "#" is typed, so " #" is inserted instead; a field
        // already ending in a space takes the hash unchanged.
        if (dest.startsWith("#") && source == "#" && !dest.endsWith(" ")) {
            return " $source"
        }
        // 全角＃替换为半角#
        val searchChar = "＃"
        val index = source.indexOf(searchChar)
        // Only the first full-width hash in the typed text is replaced.
        return if (index > -1) source.replaceRange(index, index + 1, "#") else source
    }
}
