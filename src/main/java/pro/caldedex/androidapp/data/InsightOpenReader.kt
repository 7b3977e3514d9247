/*
 * Pairs a SearchEngine with an askAI flag that defaults to false.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine

class InsightOpenReader(val engine: SearchEngine, val askAI: Boolean = false) {

}
