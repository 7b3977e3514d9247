/*
 * Event payload holding a nullable SearchEngine list and nullable type string.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine

class CopyBookmarksEvent(val engines: List<SearchEngine>?, val type: String?)
