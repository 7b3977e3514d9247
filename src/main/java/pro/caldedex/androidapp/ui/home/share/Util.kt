/*
 * Reports whether a search engine's type code is 3, 4, 5 or 6.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.entity.SearchEngine

fun SearchEngine.isFile(): Boolean = type == 3
    || type == 4
    || type == 5
    || type == 6
