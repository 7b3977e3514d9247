/*
 * Sorts engines by creation timestamp, newest first, and multiplies the timestamp of summary-ready
 * engines by ten so they usually sort ahead of engines that are not ready.
 */
package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras

/**
 * Orders engines newest first; summary-ready engines get their timestamp weighted by 10.
 */
object EngineTimestampComparator : Comparator<SearchEngineWithExtras> {
    override fun compare(engineA: SearchEngineWithExtras, engineB: SearchEngineWithExtras): Int {
        val multA = if (SearchEngineHelper.isSummaryReady(engineA)) 10L else 1L
        val multB = if (SearchEngineHelper.isSummaryReady(engineB)) 10L else 1L

        val scoreA = engineA.engine.createTimeStamp * multA
        val scoreB = engineB.engine.createTimeStamp * multB

        // Comparing B to A gives descending order; for example, a ready engine with stamp 100
        // scores 1000 and sorts before a non-ready engine with stamp 500.
        return scoreB.compareTo(scoreA)
    }
}
