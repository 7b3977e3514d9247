/*
 * Checks how DataUtils.generateAisearchSql splits a smart folder's conditions three ways: into an
 * SQL query, into lists of text matched on the device, and into a flag that sends the search to
 * the server. It then checks the device-side matching that CollectFragmentViewModel.matchAisearch
 * runs against cards written to the app's database. Both tests build their conditions with the
 * condition helper, which wraps an Aisearch holding a keyword list, filterCondition and
 * showStarTarget in an AisearchConditionBean. The second test inserts three cards first. For each
 * condition it then calls matchAisearch and runs the main looper until the listener hands back a
 * result.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.os.Looper
import com.caldedex.data.bean.KeywordBean
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.rx.AppSchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.ui.main.CreateAiCardPopup
import pro.caldedex.androidapp.utils.DataUtils

/**
 * The rules a smart folder's conditions follow (job 12): which conditions go to SQL, which are
 * matched as text on the device, and which send the search to the server; and the device-side
 * matching of "any" and "all" conditions, as CollectFragmentViewModel.matchAisearch runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class SmartFolderRulesTest {

    /**
     * Both flags default to 0 and come before the vararg keywords, so callers pass them by
     * position: condition(0, 1, zephyr) sets showStarTarget to 1 and holds one keyword.
     */
    private fun condition(filterCondition: Int = 0, showStarTarget: Int = 0, vararg keywords: KeywordBean) =
        AisearchConditionBean(Aisearch().apply {
            keywordList = keywords.toMutableList()
            this.filterCondition = filterCondition
            this.showStarTarget = showStarTarget
        })

    @Test
    fun conditionsBecomeSqlTextMatchesOrAServerSearch() {
        // In the expected SQL, filters "0,1" shows up as "type in (0,1)", showStarTarget 1 as
        // "starTarget = 1" and showUnread 1 as "isRead = 0". Passing 1 as the second argument
        // gives "archiving = 0".
        val flags = condition(showStarTarget = 1).apply { filters = "0,1"; articleState = 1; showUnread = 1 }
        val sql = DataUtils.generateAisearchSql(flags, 1)
        assertEquals(
            "SELECT * FROM searchengine WHERE  type in (0,1) and articleName is not null  and  starTarget = 1  and  isRead = 0  and  archiving = 0 ",
            sql.sql
        )
        // A condition made only of flags leaves isHasSqlCondition false even though its SQL has
        // several WHERE clauses, while the keyword condition below sets it.
        assertTrue(!sql.isHasSqlCondition && !sql.isAllArticleSearch)

        // Keywords: 0 anywhere, 3 a tag, 4 the address are matched on the device; 5 (title and
        // description of the saved article) sends the search to the server.
        val text = DataUtils.generateAisearchSql(condition(0, 0, KeywordBean("a", 0), KeywordBean("b", 3), KeywordBean("c", 4)), 2)
        assertEquals(listOf("a"), text.anyMatch)
        assertEquals(listOf("b"), text.tagMatch)
        assertEquals(listOf("c"), text.targetUrlMatch)
        // None of the three keywords adds a clause, and the second argument 2 turns the archiving
        // clause into "archiving = 1".
        assertEquals("SELECT * FROM searchengine WHERE  archiving = 1 ", text.sql)
        assertTrue(text.isHasSqlCondition && !text.isAllArticleSearch)
        // A single type-5 keyword is enough to set isAllArticleSearch.
        assertTrue(DataUtils.generateAisearchSql(condition(0, 0, KeywordBean("d", 5)), 1).isAllArticleSearch)
    }

    @Test
    fun onTheDeviceAnyConditionOrAllOfThemSelectTheCards() {
        // "Zephyr" is in the titles of zr-1 and zr-2, "kitchen" is in the URLs of zr-2 and zr-3,
        // and only zr-1 is starred, so each condition below selects a different set.
        fun card(id: String, title: String, url: String, starred: Boolean) = SearchEngine().apply {
            userSearchEngineID = id; this.title = title; targetURL = url; homeURL = "https://example.test"
            isStarTarget = starred; createTimeStamp = System.currentTimeMillis(); updateTimeStamp = createTimeStamp
        }
        // runBlocking waits for the insert on Dispatchers.IO, so the rows exist before any match
        // runs.
        runBlocking(Dispatchers.IO) {
            dbCaldedex.searchEngineDao().insert(listOf(
                card("zr-1", "Zephyr tides", "https://example.test/sea", starred = true),
                card("zr-2", "Zephyr bread", "https://example.test/kitchen", starred = false),
                card("zr-3", "Harbour", "https://example.test/kitchen-harbour", starred = false),
            ))
        }
        val viewModel = CollectFragmentViewModel(CaldedexDataManager.instance, AppSchedulerProvider())
        // Polls up to 400 rounds. Each round runs the queued main-looper tasks and returns once
        // the listener has set found, or else sleeps 25 ms, so it waits about 10 s before failing.
        // Titles are narrowed to the three inserted cards, so other cards in the database do not
        // change the sets.
        fun matches(condition: AisearchConditionBean): Set<String?> {
            var found: List<SearchEngine>? = null
            viewModel.matchAisearch(condition, object : CreateAiCardPopup.SearchEngineListener {
                override fun showSearchResults(engines: List<SearchEngine>) {
                    found = engines
                }
            })
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                found?.let { list -> return list.map { it.title }.filter { it == "Harbour" || it!!.startsWith("Zephyr") }.toSet() }
                Thread.sleep(25)
            }
            throw AssertionError("no matches came back")
        }

        val zephyr = KeywordBean("Zephyr", 0)
        val kitchen = KeywordBean("kitchen", 4)
        // The type-0 keyword finds "Zephyr" in both titles. Setting showStarTarget to 1 on the
        // next line keeps only the starred zr-1.
        assertEquals(setOf("Zephyr tides", "Zephyr bread"), matches(condition(0, 0, zephyr)))
        assertEquals(setOf("Zephyr tides"), matches(condition(0, 1, zephyr)))
        // With filterCondition 0 the keywords are combined as "any", so the URL keyword adds
        // Harbour.
        assertEquals(setOf("Zephyr tides", "Zephyr bread", "Harbour"), matches(condition(0, 0, zephyr, kitchen)))
        // With filterCondition 1 both keywords must match, which leaves only Zephyr bread: its
        // title has Zephyr and its URL has kitchen.
        assertEquals(setOf("Zephyr bread"), matches(condition(1, 0, zephyr, kitchen)))
    }
}
