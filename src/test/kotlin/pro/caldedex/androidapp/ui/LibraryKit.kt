package pro.caldedex.androidapp.ui

import android.os.Looper
import caldedex.standin.TestBackend
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.helper.ApiHeader
import com.caldedex.framework.rx.AppSchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.robolectric.Shadows.shadowOf
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.di.AppDataManager
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.di.CaldedexDataManagerHolder
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory
import unnamed.DatabaseSyncer
import unnamed.UserAccountApi

/**
 * What the library screens' tests share: a fresh account on the backend stand-in, the view model
 * factory as the component makes it, and waiting on the main looper for Rx io/ui and coroutines.
 */
object LibraryKit {

    lateinit var api: AppApiHelper

    /** The data manager of this test's App component (CaldedexDataManager keeps the first test's). */
    val dataManager: AppDataManager get() = CaldedexDataManagerHolder().also { App.component.inject(it) }.instance

    val factory get() = ViewModelProviderFactory(dataManager, AppSchedulerProvider())

    fun signIn() {
        val server = TestBackend.server
        val email = "library-${System.nanoTime()}@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        val token = runBlocking {
            accounts.requestQuickLoginCode(email, null, null, null)
            accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        }
        UserInfoRegistry.token = token
        CaldedexDataManager.instance.setToken(token)
        dataManager.setToken(token)
        api = AppApiHelper(ApiHeader(ApiHeader.ProtectedApiHeader("application/json", token), ApiHeader.ProtectedHeader(token)))
    }

    fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /** Runs the main looper until [found] gives a value. */
    fun <T : Any> await(found: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A card saved on the server, brought into the app's database by the app's sync. */
    fun savedCard(title: String): SearchEngine {
        val id = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/${title.lowercase()}", "title" to title))
            .blockingFirst().data.userSearchEngineID
        sync()
        return localCard(id)!!
    }

    /** The app's full sync, once no other sync (one the app started itself) is running. */
    fun sync() {
        await { if (io { DatabaseSyncer.sync(true) }.state.success) true else null }
    }

    fun localCard(id: String): SearchEngine? = io { dbCaldedex.searchEngineDao().getSearchEngineById(id) }
}
