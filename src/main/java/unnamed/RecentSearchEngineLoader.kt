/*
 * Looks for search engine records created in a one-day window exactly a whole number of 365-day
 * years ago, stepping back a year at a time, then returns one of them chosen at random. ReadState
 * supplies an ID whose matching records are excluded.
 */
package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras
import pro.caldedex.androidapp.ui.main.home.ReadState
import kotlin.math.max
import kotlin.random.Random

class RecentSearchEngineLoader(private val state: ReadState) {
    suspend fun load(): SearchEngineWithExtras? {
        // While the stored value lies in the future nothing is loaded; otherwise it is reset to
        // the current time.
        if (UserPrefs.interruptedEndingId > Clock.now()) {
            return null
        }

        UserPrefs.interruptedEndingId = System.currentTimeMillis()
        // With no records, the bound is now, so the loop never runs and null results.
        var earliestTimestamp = SearchEngines.latest().withExtras().first(false)?.engine?.createTimeStamp
            ?: System.currentTimeMillis()

        // Never look back further than 50 years
        earliestTimestamp = max(earliestTimestamp, Clock.now() - 1576800000000L)
        val expected = mutableListOf<SearchEngineWithExtras>()
        // One-day window, moved back by 365 days until something is found
        var begin = Clock.now()
        var end = begin + 86_400_000L
        // The first pass checks the window from now minus 365 days to now minus 364 days.
        while (expected.isEmpty() && begin > earliestTimestamp) {
            begin -= 31536000000L
            end -= 31536000000L
            val records = SearchEngines.latest().withExtras().between(begin, end, false)
            expected += records.filter {
                it.engine.hasNonEmptyArticleName() || it.engine.type == 1 ||
                        it.engine.type == 2
            }.sortedWith(EngineTypeComparator())
        }

        state.unreadCount?.userSearchEngineID?.apply {
            expected.removeIf { matchesUserEngineId(this, it) }
        }

        if (expected.isEmpty()) {
            return null
        }
        // The random generator is seeded with the current time; each remaining record is equally
        // likely.
        return expected[Random(System.currentTimeMillis()).nextInt(expected.size)]
    }

    private fun matchesUserEngineId(id: String, extras: SearchEngineWithExtras): Boolean {
        return extras.engine.userSearchEngineID == id
    }
}
