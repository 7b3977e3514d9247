/*
 * Holds a list of search engines and a type string; data class equality compares both fields.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine

data class CopyBookmarksEvent(val engines: List<SearchEngine>, val type: String)
