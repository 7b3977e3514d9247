/*
 * Runs the real App and its component under Robolectric and checks the start path: the app
 * instance and its component, where the splash and trampoline activities send the user, and full
 * syncs of the local database from the test backend. The sync tests sign in with the quick-login
 * code, create cards through the API and put the token into UserInfoRegistry. Then they call
 * DatabaseSyncer.sync on the IO dispatcher and read the results from the Room database.
 */
package pro.caldedex.androidapp

import android.content.Intent
import android.net.Uri
import caldedex.standin.TestBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.di.component.AppComponent
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.splash.SplashActivity
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import unnamed.DatabaseSyncer
import unnamed.UserAccountApi

/**
 * The program's start (job 1) and the data sync (job 43), on the real App and its component, with
 * the backend stand-in on a free port behind the host setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class StartPathTest {

    /**
     * Reading TestBackend.server here sets the host property before any test in this class first
     * uses caldedexRetrofit.
     */
    private val server = TestBackend.server

    @Test
    fun appStarts_withItsComponent() {
        val app = RuntimeEnvironment.getApplication()
        // Config names App as the application, so the runtime application must be an App, and
        // App.instance must point at it.
        assertTrue(app is App)
        assertSame(app, App.instance)
        assertNotNull(App.component as AppComponent)
    }

    @Test
    fun splashWithoutToken_opensTheMainScreenAndFinishes() {
        // The token is cleared in both the registry and the data manager, so the splash sees a
        // logged-out user, yet it still goes to MainActivity.
        UserInfoRegistry.token = ""
        CaldedexDataManager.instance.setToken(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // nextStartedActivity takes the intent the activity started while it was being set up.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun trampoline_opensTheMainScreenForALoginLink() {
        // A login link goes straight to MainActivity with the link kept as the intent data.
        val link = Uri.parse("caldedex://login?token=abc")
        val trampoline = Robolectric.buildActivity(
            TrampolineActivity::class.java, Intent(Intent.ACTION_VIEW, link)
        ).setup().get()
        val next = shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
    }

    @Test
    fun trampoline_sendsOtherLinksToTheSplashWhenLoggedOut() {
        // When logged out, a link other than login goes to the splash instead, still carrying the
        // link.
        UserInfoRegistry.token = ""
        val link = Uri.parse("caldedex://card?id=42")
        val trampoline = Robolectric.buildActivity(
            TrampolineActivity::class.java, Intent(Intent.ACTION_VIEW, link)
        ).setup().get()
        val next = shadowOf(trampoline).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
    }

    @Test
    fun fullSync_bringsTheServersCardsIntoTheAppDatabase() = runBlocking {
        val email = "start-sync@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        // codeSentTo reads back from the backend the code it issued for this address, so
        // quickLogin can complete.
        accounts.requestQuickLoginCode(email, null, null, null)
        val token = accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        val api = LibraryKit.apiFor(token)
        // One card is created on the server, and its id is used below to find it in the local
        // database after the sync.
        val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/harbour", "title" to "Harbour"))
            .blockingFirst().data
        UserInfoRegistry.token = token

        // The app syncs off the main thread (Room refuses the main thread), as MainViewModel does.
        withContext(Dispatchers.IO) {
            // sync(true) is the full sync, and the assert shows the state's message if success is
            // false.
            val result = DatabaseSyncer.sync(true)

            assertTrue(result.state.message, result.state.success)
            assertEquals("Harbour", dbCaldedex.searchEngineDao().getSearchEngineById(card.userSearchEngineID).title)

            // A highlight of the card (it has no article) stays when another device renames the card.
            api.markCreate(mapOf("engineID" to card.userSearchEngineID, "text" to "tide")).blockingFirst()
            assertTrue(DatabaseSyncer.sync(false).state.success)
            api.postSearchEngineUpdate(mapOf("userSearchEngineID" to card.userSearchEngineID, "title" to "Harbours")).blockingFirst()
            assertTrue(DatabaseSyncer.sync(false).state.success)
            // The rename made on the server reaches the local row.
            assertEquals("Harbours", dbCaldedex.searchEngineDao().getSearchEngineById(card.userSearchEngineID).title)
            assertEquals(listOf("tide"), dbCaldedex.markDao().getMarkListByEngineId(card.userSearchEngineID).map { it.text })
        }
    }

    @Test
    fun fullSync_resumedWithTheSyncIdOfARunWhosePageFailed_bringsEveryCard() = runBlocking {
        val email = "resume-sync@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        val token = accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        val api = LibraryKit.apiFor(token)
        // More cards than one page of the sync (the stand-in sends 1000 records a page).
        val ids = (0..1000).map { i ->
            api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/shore-$i", "title" to "Shore $i"))
                .blockingFirst().data.userSearchEngineID
        }
        UserInfoRegistry.token = token

        withContext(Dispatchers.IO) {
            // The request for the second page fails: once the first page is in, the token turns
            // into one that no header can carry.
            val failed = DatabaseSyncer.sync(true, null, {}, { UserInfoRegistry.token = "$token\n" })
            assertFalse(failed.state.success)
            // The working token is put back before the retry.
            UserInfoRegistry.token = token

            // The user syncs again: the app goes on with the failed run's sync id.
            val resumed = DatabaseSyncer.sync(true, failed.syncId)

            // The retry reuses failed.syncId, and it must succeed.
            assertTrue(resumed.state.message, resumed.state.success)
            // All 1001 ids must be found locally, the first page's as well as the rest.
            assertEquals(ids.size, ids.count { dbCaldedex.searchEngineDao().getSearchEngineById(it) != null })
        }
    }
}
