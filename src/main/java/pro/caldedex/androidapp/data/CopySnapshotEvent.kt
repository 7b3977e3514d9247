/*
 * Event payload holding only a nullable list of SearchEngine entries.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine

class CopySnapshotEvent(val engines: List<SearchEngine>?)
