/*
 * Event payload pairing one nullable SearchEngine with nullable Marks and type.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine

class CopyMarksInBookmarksEvent(val engine: SearchEngine?, val marks: List<Mark>?, val type: String?)
