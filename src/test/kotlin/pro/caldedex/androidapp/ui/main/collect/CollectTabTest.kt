package pro.caldedex.androidapp.ui.main.collect

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pro.caldedex.androidapp.ui.home.AddActionCard
import pro.caldedex.androidapp.ui.main.AisearchMatchResultPopup
import pro.caldedex.androidapp.ui.main.AisearchSuggestPopup
import pro.caldedex.androidapp.ui.main.SelectIconPopup
import caldedex.standin.TestBackend
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.bean.KeywordBean
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.helper.ApiHeader
import com.caldedex.framework.recycler.VistableOnclickListener
import android.os.Looper
import com.caldedex.framework.rx.AppSchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.viewmodel.AisearchViewModel
import pro.caldedex.androidapp.ui.main.CreateAiCardPopup
import pro.caldedex.androidapp.ui.main.InfoCallback
import pro.caldedex.androidapp.ui.main.MainActivity
import unnamed.UserAccountApi

/**
 * The Collect tab's jobs through its view model as CollectFragment drives it (jobs 10 and 12):
 * folders and smart folders against the backend stand-in, with the app's data manager and
 * database, on the schedulers AppModule provides; a new smart folder's card (icon picker,
 * suggestions, matches) as the main screen's Collect tab opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CollectTabTest {

    private val server = TestBackend.server

    /** Stands where CollectFragment does: it keeps what the view model hands to the screen. */
    private class Screen(private val activity: Activity) : CollectFragmentNavigator {
        var folders: List<TreeData<GroupWithSearchEngine>> = emptyList()
        override fun setGroupData(data: List<TreeData<GroupWithSearchEngine>>, onclickCardListener: VistableOnclickListener) {
            folders = data
        }
        override fun notifyItemInserted(positionStart: Int, itemCount: Int) {}
        override fun notifyItemDataChanged(position: Int) {}
        override fun expandViewOnClick(position: Int) {}
        override fun notifyAisearchRemoveData(position: Int, itemCount: Int) {}
        val counts = HashMap<Int, Int>()
        override fun updateView(position: Int, itemCount: Int) {
            counts[position] = itemCount
        }
        override fun getActivityContext(): Activity = activity
    }

    /** Runs the main looper until the condition holds (requests and Room run on the io scheduler). */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private lateinit var token: String
    private lateinit var screen: Screen
    private lateinit var viewModel: CollectFragmentViewModel

    @Before
    fun signIn() {
        // The card lists run endless animations: frames run only as the tests move the clock on.
        ShadowChoreographer.setPaused(true)
        val email = "collect-${System.nanoTime()}@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        token = runBlocking {
            accounts.requestQuickLoginCode(email, null, null, null)
            accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        }
        UserInfoRegistry.token = token
        CaldedexDataManager.instance.setToken(token)
        screen = Screen(Robolectric.buildActivity(Activity::class.java).setup().get())
        viewModel = CollectFragmentViewModel(CaldedexDataManager.instance, AppSchedulerProvider())
        viewModel.setNavigator(screen)
    }

    private fun folder(name: String): GroupBean? =
        screen.folders.map { it.data.group }.firstOrNull { it.groupName == name }

    @Test
    fun aFolderIsCreatedRenamedAndDeleted() {
        // Names of this test's own (the database outlives a test class's other folders).
        val name = "Tab folder ${System.nanoTime()}"
        viewModel.createGroup(GroupBean().apply { groupName = name })
        val created = waitFor("the new folder") { folder(name) }

        created.groupName = "$name renamed"
        viewModel.updateGroup(created, false)
        waitFor("the renamed folder saved") {
            runBlocking(Dispatchers.IO) { dbCaldedex.groupDao().getGroupById(created.groupId).groupName }.takeIf { it == "$name renamed" }
        }
        assertEquals(created.groupId, folder("$name renamed")!!.groupId)

        viewModel.deleteGroup(created)
        waitFor("the folder gone") { screen.folders.none { it.data.group.groupId == created.groupId }.takeIf { it } }
    }

    @Test
    fun aSmartFolderIsSavedAndListsItsMatches() {
        val api = AppApiHelper(ApiHeader(ApiHeader.ProtectedApiHeader("application/json", token), ApiHeader.ProtectedHeader(token)))
        api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/tide-tables", "title" to "Tide tables")).blockingFirst()
        api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/bread", "title" to "Bread")).blockingFirst()

        val tides = Aisearch().apply {
            name = "Tides"
            keywordList = arrayListOf(KeywordBean("tide", 5))
        }
        viewModel.createAisearch(tides)
        val saved = waitFor("the saved smart folder") {
            viewModel.getLiveCollectData().value?.filterIsInstance<AisearchViewModel>()?.singleOrNull { it.bean.name == "Tides" }
        }

        // A new smart folder from the Collect tab's "+" card: its icon picker opens; the saved one
        // is among its suggestions, taken up; the cards that match it are listed.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(App.getInstance(), MainActivity::class.java).putExtra("token", token)).setup()
        try {
            val main = controller.get()
            waitFor("the main screen's sync") { main.viewModel.liveData.value?.first?.takeIf { it == 1f } }
            main.binding.bottomBar.getChildAt(1).performClick()
            val collect = waitFor("the Collect tab") { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<CollectFragment>().firstOrNull() }
            collect.requireView().findViewById<View>(R.id.ivAdd).performClick()
            popup(main, AddActionCard::class.java).findViewById<View>(R.id.time_layout).performClick()
            val card = popup(main, CreateAiCardPopup::class.java)
            card.findViewById<View>(R.id.lyt_icon).performClick()
            popup(main, SelectIconPopup::class.java).findViewById<View>(R.id.cancel_button).performClick()
            card.findViewById<View>(R.id.lyt_tip).performClick()
            val suggestions = popup(main, AisearchSuggestPopup::class.java)
            waitFor("the suggestion") { rowShowing(suggestions.findViewById(R.id.engine_list), saved.bean.name) }.performClick()
            suggestions.findViewById<View>(R.id.confirm_btn).performClick()
            card.findViewById<View>(R.id.lyt_match).performClick()
            val matches = popup(main, AisearchMatchResultPopup::class.java).findViewById<RecyclerView>(R.id.list_match_result)
            waitFor("the matches") { rowShowing(matches, "Tide tables") }
            assertEquals(null, rowShowing(matches, "Bread"))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The popup of [type] over the screen, once it shows. */
    private fun <T : View> popup(activity: Activity, type: Class<T>): T = waitFor(type.simpleName) {
        val decor = activity.window.decorView as ViewGroup
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance(type).lastOrNull()
    }

    /** The drawn row of [list] that shows [text], once frames have run. */
    private fun rowShowing(list: RecyclerView, text: String): View? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        fun shows(v: View): Boolean = (v is TextView && v.text.toString() == text) || (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) })
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it) }
    }

    @Test
    fun aLinkAddedFromTheAddMenuIsSavedInItsFolder() {
        val url = "https://example.test/harbour-walk"
        // The main screen opened with the token (as the login hands it over), once its sync is done.
        val intent = Intent(App.getInstance(), MainActivity::class.java).putExtra("token", token)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor("the main screen's sync") { main.viewModel.liveData.value?.first?.takeIf { it == 1f } }
        // The Collect tab's add card hands its link row to MainActivity (CollectFragment.showCreateCard).
        main.handleAddAction(View(main).apply { id = R.id.popup_add_ation_action_layout })
        val decor = main.window.decorView as ViewGroup
        val sheet = waitFor("the link sheet") { (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<InfoCallback>().lastOrNull() }
        sheet.findViewById<EditText>(R.id.et_content_text).setText("Read $url")
        sheet.findViewById<View>(R.id.tv_modal_complete).performClick()

        // The stand-in parses the address (its title is the page name); the card is stored in a folder (the inbox).
        val saved = waitFor("the saved card") {
            runBlocking(Dispatchers.IO) { dbCaldedex.searchEngineDao().getSearchEngineByTargetUrl(url) }.singleOrNull()
        }
        assertEquals("harbour walk", saved.engine.title)
        assertEquals(main.viewModel.dataManager.inboxId, saved.engine.groupId)

        // The Collect tab counts it in its header; its Inbox entry lists it.
        main.binding.bottomBar.getChildAt(1).performClick()
        waitFor("the header's counts") { main.findViewById<TextView>(R.id.tvInboxNum)?.takeIf { it.text.toString() == "1" } }
        assertEquals(listOf("1", "0", "1"), listOf(R.id.tvAllNum, R.id.tvStarNum, R.id.tvToadyNum).map { main.findViewById<TextView>(it).text.toString() })
        main.findViewById<View>(R.id.lytInbox).performClick()
        val inbox = Robolectric.buildActivity(HomeContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = inbox.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single().viewModel
        waitFor("the inbox's card") { list.itemsLive.value?.filterIsInstance<EngineViewModel>()?.map { it.title.get() }?.takeIf { it == listOf("harbour walk") } }
    }
}
