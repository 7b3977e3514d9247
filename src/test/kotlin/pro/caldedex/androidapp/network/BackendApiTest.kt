/*
 * Exercises the account, card, search, sync, share, API-key, recycle-bin and mail endpoints end to
 * end, each test logging in by an e-mailed code that it reads back from the test server. Services
 * built from caldedexRetrofit send whatever UserInfoRegistry.token holds, so tests set that token
 * before using them, while apiFor is handed the token directly. Setup saves the token in place and
 * teardown puts it back, so one test's login does not carry into the next. Every test uses its own
 * e-mail addresses, so each starts from a new account.
 */
package pro.caldedex.androidapp.network

import androidx.room.Room
import caldedex.standin.TestBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Before
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.db.AppDatabase
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.ui.extension.ExtensionAPIService
import pro.caldedex.androidapp.ui.extension.ExtensionMailService
import pro.caldedex.androidapp.ui.recyclebin.RecycleBin
import pro.caldedex.androidapp.ui.LibraryKit.apiFor
import pro.caldedex.androidapp.ui.referral.ReferralService
import unnamed.AppContextInitializer
import unnamed.DatabaseProvider
import unnamed.DatabaseSyncer
import unnamed.SyncRepository
import unnamed.UniShareApi
import unnamed.UserAccountApi

/**
 * The app's Retrofit stack (caldedexRetrofit over caldedexOkHttpClient, host from the
 * "caldedex.host" setting) against the backend stand-in started in-process on a free port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackendApiTest {

    /**
     * codeSentTo returns the login code this server issued for an address, so a test can log in
     * without an inbox.
     */
    private val server = TestBackend.server

    /**
     * The registry's token from before the test; empty until setup copies it.
     */
    private var token = ""

    @Before
    fun registerAppContext() {
        // What App does as it starts: the registries' preferences hang off this context.
        AppContextInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
        // Read only after initialization, because the registry's value lives in preferences tied
        // to that context.
        token = UserInfoRegistry.token
    }

    @After
    fun restoreToken() {
        // Puts back the saved token, undoing any token a test stored.
        UserInfoRegistry.token = token
    }

    /**
     * Created on first use, which happens inside a test after setup has run.
     */
    private val accounts by lazy { caldedexRetrofit.create(UserAccountApi::class.java) }
    private val referral by lazy { caldedexRetrofit.create(ReferralService::class.java) }

    @Test
    fun logInWithEmailCode_tokenThenOpensTheAccount() = runBlocking {
        val email = "reader@example.test"
        assertTrue(accounts.requestQuickLoginCode(email, null, null, null).success())
        val code = server.codeSentTo(email)

        // A code with one extra leading character must be refused before the real code is
        // accepted.
        assertFalse(accounts.quickLogin(email, null, "x$code").success())
        val login = accounts.quickLogin(email, null, code)
        assertTrue(login.msg(), login.success())
        // The first login for an address creates its account, so isNewUser is true.
        assertTrue(login.data!!.isNewUser)

        // The interceptor adds the stored token to requests for the app's host.
        UserInfoRegistry.token = login.data!!.token!!
        // No token is passed here; the call succeeds only because the interceptor attaches the
        // token just stored.
        val info = referral.getInfo()
        assertTrue(info.msg(), info.success())
        assertNotNull(info.data!!.inviteCode)
    }

    @Test
    fun createCardThroughTheApiHelper_listsItBackInSearch() = runBlocking {
        val email = "cards@example.test"
        val token = logIn(email)
        // apiFor takes the token as an argument, unlike the services built from caldedexRetrofit.
        val api = apiFor(token)

        val created = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/rivers", "title" to "Rivers of the north")).blockingFirst()
        assertTrue(created.message, created.isSuccess)
        val id = created.data.userSearchEngineID
        assertNotNull(id)

        // Search must return exactly the new card for "rivers" and nothing for "mountains", a word
        // in neither its title nor its URL.
        val found = api.postSearch(mapOf("keyword" to "rivers")).blockingFirst()
        assertTrue(found.message, found.isSuccess)
        assertEquals(listOf(id), found.data.map { it.userSearchEngineID })
        assertEquals("Rivers of the north", found.data[0].title)
        assertTrue(api.postSearch(mapOf("keyword" to "mountains")).blockingFirst().data.isEmpty())
    }

    @Test
    fun syncRoundTrip_landsTheCardAndItsTagInTheLocalDatabase() = runBlocking {
        val email = "sync@example.test"
        val token = logIn(email)
        val api = apiFor(token)
        // linkedTagNames is a JSON array written as a string; its single tag "sea" is what the
        // local database must end up holding.
        val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/tides", "title" to "Tides",
            "linkedTagNames" to """[{"name":"sea"}]""")).blockingFirst().data

        // fetchPage relies on the registry token, so the new account's token is stored first.
        UserInfoRegistry.token = token
        // A full sync's first page: no client update time, no sync id.
        val (state, page) = SyncRepository.getInstance().fetchPage(null, null)
        assertTrue(state.message, state.success)
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        try {
            // As the sync runs a page: into the sync database, then newer-wins into the app's.
            withContext(Dispatchers.IO) {
                val syncDb = DatabaseProvider.getDatabase()
                assertTrue(DatabaseSyncer.runSync(syncDb, page!!).success)
                // syncDatabases returns a pair whose first element carries the success state.
                assertTrue(DatabaseSyncer.syncDatabases(syncDb, db, false, page.localTotal).first.success)
            }
            assertEquals("Tides", db.searchEngineDao().getSearchEngineById(card.userSearchEngineID).title)
            assertEquals(listOf("sea"), db.tagDao().getTagListBySearchId(card.userSearchEngineID).map { it.name })
        } finally {
            db.close()
        }
    }


    /**
     * Requests a code, reads it back from the server and logs in with it, returning the session
     * token; it leaves UserInfoRegistry.token unchanged, so callers store the token themselves
     * when they need it.
     */
    private suspend fun logIn(email: String): String {
        accounts.requestQuickLoginCode(email, null, null, null)
        return accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
    }

    @Test
    fun publicSharePage_opensForOthersWhoCollectTheCard() = runBlocking {
        val token = logIn("sharer@example.test")
        val api = apiFor(token)
        val card = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/lakes", "title" to "Lakes")).blockingFirst().data
        UserInfoRegistry.token = token
        val shares = caldedexRetrofit.create(UniShareApi::class.java)

        val link = shares.operateUniShare(2, card.userSearchEngineID, "", true, false, false)
        assertTrue(link.msg(), link.success())
        // The URL returned when the share is made must equal the link that the detail call reports
        // for the same card.
        assertEquals(link.data!!.url, shares.getUniShareDetail(card.userSearchEngineID, "").data!!.link!!.url)
        // Fetched with the app's OkHttp client; the public page must show the card's title as an
        // h1 heading.
        val page = caldedexOkHttpClient.newCall(okhttp3.Request.Builder().url(link.data!!.url!!).build()).execute()
        assertTrue(page.body!!.string().contains("<h1>Lakes</h1>"))

        // A second account collects the share, using the last path segment of the link as its key.
        UserInfoRegistry.token = logIn("reader2@example.test")
        val collected = shares.collectUniShare(link.data!!.url!!.substringAfterLast('/'))
        assertTrue(collected.msg(), collected.success())
        assertEquals("Lakes", collected.data!!.collection!!.title)
    }

    @Test
    fun personalApiKey_isMadeReadAndClosed() = runBlocking {
        UserInfoRegistry.token = logIn("keys@example.test")
        val keys = caldedexRetrofit.create(ExtensionAPIService::class.java)
        val made = keys.createAPIKey().data
        assertNotNull(made)
        // Reading the key back must give the value just created; after closeAPIKey, the read
        // returns no data.
        assertEquals(made, keys.getAPIKey().data)
        assertTrue(keys.closeAPIKey().success())
        assertNull(keys.getAPIKey().data)
    }

    @Test
    fun deletedCard_waitsInTheRecycleBinUntilRecovered() = runBlocking {
        val token = logIn("bin@example.test")
        val api = apiFor(token)
        val id = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/dunes", "title" to "Dunes")).blockingFirst().data.userSearchEngineID
        // searchEngines is a JSON array string of card IDs; once deleted, the card no longer turns
        // up in search.
        assertTrue(api.postSearchEngineDelete(mapOf("searchEngines" to """[{"userSearchEngineID":"$id"}]""")).blockingFirst().isSuccess)
        assertTrue(api.postSearch(mapOf("keyword" to "dunes")).blockingFirst().data.isEmpty())

        UserInfoRegistry.token = token
        val bin = caldedexRetrofit.create(RecycleBin::class.java)
        // The deleted card waits in the bin until recover, after which the bin is empty and search
        // finds it again.
        assertEquals(listOf("Dunes"), bin.list().data!!.map { it.title })
        assertTrue(bin.recover(id).success())
        assertTrue(bin.list().data!!.isEmpty())
        assertEquals(listOf(id), api.postSearch(mapOf("keyword" to "dunes")).blockingFirst().data.map { it.userSearchEngineID })
    }

    @Test
    fun saveByMail_addressIsTakenOnceAndKeepsItsFolder() = runBlocking {
        val token = logIn("mailer@example.test")
        UserInfoRegistry.token = token
        val mail = caldedexRetrofit.create(ExtensionMailService::class.java)
        val api = apiFor(token)
        // A folder for mail to file into; the mail settings must later report it by name.
        val folder = api.postGroupNew(mapOf("groupName" to "From mail")).blockingFirst().data.groupId

        val saved = mail.saveMailInfo("river.notes", true, folder)
        assertTrue(saved.msg(), saved.success())
        val info = mail.getMailInfo().data!!
        assertTrue(info.open)
        assertEquals("From mail", info.group!!.groupName)
        // The address begins with the chosen local part, with a domain the server supplies.
        assertTrue(info.mailAddress.startsWith("river.notes@"))

        UserInfoRegistry.token = logIn("other-mailer@example.test")
        // A second account asking for the same local part is refused, since the first account
        // already holds it.
        assertFalse(mail.saveMailInfo("river.notes").success())
    }
}
