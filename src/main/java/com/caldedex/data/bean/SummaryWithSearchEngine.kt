/*
 * Pairs a search engine with its summary, which may be absent.
 */
package com.caldedex.data.bean

import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Summary

class SummaryWithSearchEngine(
    var summary: Summary?,
    val engine: SearchEngine
)
