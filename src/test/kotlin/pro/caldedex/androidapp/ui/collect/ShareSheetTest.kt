package pro.caldedex.androidapp.ui.collect

import android.content.Intent
import android.os.Looper
import caldedex.standin.TestBackend
import com.airbnb.mvrx.withState
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Tag
import com.caldedex.framework.helper.ApiHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.welcome.WelcomeActivity
import unnamed.DatabaseSyncer
import unnamed.UserAccountApi

/**
 * The share-sheet target (job 14): another app shares a link to CollectActivity; the sheet saves
 * it, through CollectHomeViewModel, into the folder and with the tag picked, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ShareSheetTest {

    private val server = TestBackend.server

    private fun share(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    /** Runs the main looper until the condition holds (Mavericks and the requests run off it). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun signIn(): String {
        val email = "share-${System.nanoTime()}@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        val token = runBlocking {
            accounts.requestQuickLoginCode(email, null, null, null)
            accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        }
        UserInfoRegistry.token = token
        CaldedexDataManager.instance.setToken(token)
        return token
    }

    @Test
    fun aSharedLinkIsSavedInTheChosenFolderWithItsTag() {
        val token = signIn()
        val api = AppApiHelper(ApiHeader(ApiHeader.ProtectedApiHeader("application/json", token), ApiHeader.ProtectedHeader(token)))
        val folder: GroupBean = api.postGroupCreate(mapOf("groupName" to "Walks", "coverType" to 0)).blockingFirst().data
        val url = "https://example.test/harbour-walk"

        // The sheet opens on the shared text.
        val activity = Robolectric.buildActivity(CollectActivity::class.java, share("Look: $url")).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.any { it is CollectHomeFragment })

        // What the sheet's fragment does with it: read the share, pick a folder and a tag, save.
        val viewModel = CollectHomeViewModel(CollectHomeState())
        viewModel.initData(share("Look: $url"))
        waitFor("the link's title") { withState(viewModel) { it.beans?.firstOrNull()?.title } == "harbour walk" }
        viewModel.onGroupSelected(folder)
        val tag = Tag().apply { name = "coast" }
        viewModel.updateTags(listOf(TreeData(TagWithSearchEngine(tag), 0)), emptyList())
        viewModel.complete()
        waitFor("the saved card") { withState(viewModel) { it.terminate } }

        // The app syncs off the main thread (Room refuses the main thread), as MainViewModel does.
        val saved = runBlocking(Dispatchers.IO) {
            assertTrue(DatabaseSyncer.sync(true).state.success)
            dbCaldedex.searchEngineDao().getSearchEngineByTargetUrl(url).single()
        }
        assertEquals("harbour walk", saved.engine.title)
        assertEquals(folder.groupId, saved.engine.groupId)
        assertEquals(listOf("coast"), saved.tagList.map { it.name })
    }

    @Test
    fun withoutATokenTheSheetClosesAndOpensTheWelcomeScreen() {
        UserInfoRegistry.token = ""
        CaldedexDataManager.instance.setToken(null)
        val activity = Robolectric.buildActivity(CollectActivity::class.java, share("https://example.test/x")).setup().get()
        waitFor("the welcome screen") { shadowOf(activity).nextStartedActivity?.component?.className == WelcomeActivity::class.java.name }
    }
}
