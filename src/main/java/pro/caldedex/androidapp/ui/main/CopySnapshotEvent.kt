/*
 * Holds only a list of search engines and, unlike the other copy events here, has no type string.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine

data class CopySnapshotEvent(val engines: List<SearchEngine>)
