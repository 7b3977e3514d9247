/*
 * Holds one search engine, a list of marks and a type string together as a single value.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine

data class CopyMarksInBookmarksEvent(val engine: SearchEngine, val marks: List<Mark>, val type: String)
