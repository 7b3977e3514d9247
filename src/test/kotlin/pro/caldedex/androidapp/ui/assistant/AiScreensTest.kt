/*
 * Runs the summaries list and the assistant settings screens under Robolectric on the App, with
 * the shared backend server answering. Summaries come from rows written to the database and are
 * checked both in the fragment's view-model state and in a row the adapter binds; the empty case
 * goes through ReaderPath, which signs in and follows a folder list's more link. The assistant
 * test signs in with logIn, drives the screen through its view binding, and confirms each change
 * by fetching the settings again in a fresh AssistantViewModel.
 */
package pro.caldedex.androidapp.ui.assistant

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import caldedex.standin.TestBackend
import com.airbnb.mvrx.withState
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Summary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityAssistantBinding
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.reader.ReaderPath
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.summary.SummaryActivity
import pro.caldedex.androidapp.ui.summary.SummaryFragment
import unnamed.AppDatabaseHolder
import unnamed.AssistantViewModel
import unnamed.UserAccountApi

/**
 * The AI screens of job 26 (the summaries list) and job 27 (the assistant's settings), on the real
 * App, with the backend stand-in behind the host setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class AiScreensTest {

    private val server = TestBackend.server

    /**
     * Quick login with the code the server recorded; the token goes to the registry and both data
     * managers so requests through any of them carry it, and the !! calls fail if none came back.
     */
    private fun logIn(email: String) = runBlocking {
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        val token = accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        UserInfoRegistry.token = token
        CaldedexDataManager.instance.setToken(token)
        LibraryKit.dataManager.setToken(token)
    }

    /** The screen's own view binding (a lazy property of the activity). */
    private inline fun <reified B> Any.binding(): B =
        (javaClass.getDeclaredField("binding\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>).value as B

    /** The text view under this view that shows text, other than skip. */
    private fun View.withText(text: String, skip: View): TextView? = when {
        // Identity, not equality, rules out skip, so the view already showing the text is passed
        // over.
        this is TextView -> takeIf { it !== skip && it.text.toString() == text }
        // Depth-first; the first match in child order wins.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text, skip) }
        else -> null
    }

    /**
     * Each round runs only tasks already due, without moving the looper clock, then sleeps 25 ms
     * for background work; 400 rounds allow about 10 s before failing with what.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    @Test
    fun summaries_listAFoldersUnreadAndReadSummaries_andOpenTheCard() {
        // The database writes run on the IO dispatcher, off the main thread.
        runBlocking(Dispatchers.IO) {
            val db = AppDatabaseHolder.getDatabase()
            // Three cards in folder sum-folder; each summary below points at one by engineId.
            listOf("s1" to "Tides", "s2" to "Currents", "s3" to "Waves").forEach { (id, title) ->
                db.searchEngineDao().insert(SearchEngine().apply { userSearchEngineID = id; this.title = title; groupId = "sum-folder" })
            }
            db.summaryDao().insertAll(listOf(
                Summary("y1", "Twice a day.", genStatus = Summary.GEN_STATUS_SUCCESS, engineId = "s1"),
                Summary("y2", "Along the coast.", genStatus = Summary.GEN_STATUS_SUCCESS, isRead = true, engineId = "s2"),
                // still generating: not listed
                Summary("y3", null, genStatus = Summary.GEN_STATUS_GENERATING, engineId = "s3"),
            ))
        }
        val intent = Intent(App.instance, SummaryActivity::class.java).putExtra("intent_group_id", "sum-folder")
        val activity = Robolectric.buildActivity(SummaryActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SummaryFragment>().single()
        // The unread list stays empty until the view model has loaded.
        waitFor("the summaries") { withState(fragment.viewModelOf) { it.unreadList.isNotEmpty() } }
        withState(fragment.viewModelOf) {
            // Only y1 is unread and only y2 read; y3, still generating, is in neither list, so
            // Waves never shows.
            assertEquals(listOf("Tides"), it.unreadList.map { e -> e.engine.title })
            assertEquals(listOf("Currents"), it.readList.map { e -> e.engine.title })
        }
        // header, card, header, card
        val list = fragment.binding.epoxyRecycler
        // Four rows: a header and a card for each of the two lists.
        waitFor("the rows") { list.adapter?.itemCount == 4 }
        // the first card's row, as the list binds it, tapped
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        // Creates and binds its own holder for position 1, the first card, rather than relying on
        // laid-out children.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        assertEquals("Twice a day.", row.itemView.findViewById<android.widget.TextView>(R.id.summaryText).text.toString())
        row.itemView.performClick()
        // The click starts a screen carrying the card's engine id.
        assertEquals("s1", shadowOf(activity).nextStartedActivity.getStringExtra("intent_engineID"))

        // A folder without summaries, from its list's "more": the empty state says so.
        val path = ReaderPath()
        path.start()
        try {
            path.logInWithCards("summaries-empty@example.test", "Reef" to "Coral.")
            val (main, list) = path.folderList()
            list.getChildGroupBinding().moreText.performClick()
            // Builds the summaries screen from the intent the main screen started.
            val empty = Robolectric.buildActivity(SummaryActivity::class.java, path.started(main, SummaryActivity::class.java)).setup().get()
            val words = empty.getString(R.string.no_current_data_available_yet_but_more_data_will_be_added_gradually)
            path.waitFor("the empty state") { words in path.texts(empty.window.decorView) }
            // The toolbar's back button leaves the page.
            val toolbar = empty.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>().single().performClick()
            path.waitFor("the page to close") { empty.isFinishing }
        } finally {
            path.close()
        }
    }

    @Test
    fun assistant_savesTheAnswerLanguage_andKeepsTheSwitchBehindPro() {
        logIn("assistant@example.test")
        // the language row opens the choices (this build's region offers Simplified Chinese and English)
        val activity = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        // Reads the lazy binding through its generated backing field binding$delegate; value
        // creates the binding if not yet made.
        val binding = activity.binding<ActivityAssistantBinding>()
        val language = binding.subtitleText
        val chinese = activity.getString(R.string.language_chinese_cn)
        // The subtitle stays empty until the settings have loaded.
        waitFor("the settings") { language.text.isNotEmpty() }
        LibraryKit.tap(binding.actionLayout)
        shadowOf(Looper.getMainLooper()).idle()
        // Skips the subtitle, which may already show the same word; !! fails if no choice shows
        // it.
        activity.window.decorView.withText(chinese, language)!!.performClick()
        waitFor("the language shown") { language.text == chinese }
        // A fresh view model fetches from the server, so the check sees what was saved, not the
        // screen's own state.
        val saved = AssistantViewModel(AssistantState())
        saved.fetchData()
        waitFor("the language saved") { withState(saved) { it.language == "Simplified Chinese" } }

        // turning the assistant on needs Pro, which the account lacks
        val switch = binding.enableSwitch
        LibraryKit.tap(switch)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
        val again = AssistantViewModel(AssistantState())
        again.fetchData()
        // A non-null request marks the fetch as done before enabled is read.
        waitFor("the settings read again") { withState(again) { it.request != null } }
        assertFalse(withState(again) { it.enabled })
    }
}
