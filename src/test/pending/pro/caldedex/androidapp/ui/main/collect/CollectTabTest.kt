package pro.caldedex.androidapp.ui.main.collect

import android.app.Activity
import caldedex.standin.TestBackend
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.bean.KeywordBean
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.helper.ApiHeader
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.viewmodel.AisearchViewModel
import pro.caldedex.androidapp.ui.main.CreateAiCardPopup
import unnamed.UserAccountApi

/**
 * The Collect tab's jobs through its view model as CollectFragment drives it (jobs 10 and 12):
 * folders and smart folders against the backend stand-in, with the app's data manager and
 * database, on schedulers that run in place.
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
        override fun updateView(position: Int, itemCount: Int) {}
        override fun getActivityContext(): Activity = activity
    }

    private val inPlace = object : SchedulerProvider {
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
    }

    private lateinit var token: String
    private lateinit var screen: Screen
    private lateinit var viewModel: CollectFragmentViewModel

    @Before
    fun signIn() {
        val email = "collect-${System.nanoTime()}@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        token = runBlocking {
            accounts.requestQuickLoginCode(email, null, null, null)
            accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        }
        UserInfoRegistry.token = token
        CaldedexDataManager.instance.setToken(token)
        screen = Screen(Robolectric.buildActivity(Activity::class.java).setup().get())
        viewModel = CollectFragmentViewModel(CaldedexDataManager.instance, inPlace)
        viewModel.setNavigator(screen)
    }

    private fun folder(name: String): GroupBean? =
        screen.folders.map { it.data.group }.firstOrNull { it.groupName == name }

    @Test
    fun aFolderIsCreatedRenamedAndDeleted() {
        viewModel.createGroup(GroupBean().apply { groupName = "Reading" })
        val created = folder("Reading")!!

        created.groupName = "Later"
        viewModel.updateGroup(created, false)
        assertEquals("Later", dbCaldedex.groupDao().getGroupById(created.groupId).groupName)
        assertEquals("Later", folder("Later")!!.groupName)

        viewModel.deleteGroup(created)
        assertNull(folder("Later"))
        assertTrue(screen.folders.none { it.data.group.groupId == created.groupId })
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
        val saved = viewModel.getLiveCollectData().value!!.filterIsInstance<AisearchViewModel>().single { it.bean.name == "Tides" }

        var matches: List<SearchEngine> = emptyList()
        viewModel.matchAisearch(AisearchConditionBean(saved.bean), object : CreateAiCardPopup.SearchEngineListener {
            override fun showSearchResults(engines: List<SearchEngine>) {
                matches = engines
            }
        })
        assertEquals(listOf("Tide tables"), matches.map { it.title })
    }
}
