package unnamed

import caldedex.standin.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.data.LogoutEvent
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.network.HostSetting
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.network.repo.SearchAIResult

/**
 * ApiClientFactory's stream client against the backend stand-in: the stored token goes only to the
 * app's host, and a reply refusing the token posts a LogoutEvent. AiSearchRepository's answer
 * stream runs on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StreamClientTest {

    companion object {
        private lateinit var server: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendStandIn.start(0)
            System.setProperty(HostSetting.PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun registerAppContext() {
        AppContextInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
    }

    private fun logIn(email: String): String = runBlocking {
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
    }

    private fun userInfoCode(host: String): Int {
        val request = Request.Builder().url("$host/c/api/userInfo").build()
        ApiClientFactory.getStreamClient().newCall(request).execute().use {
            return JSONObject(it.body!!.string()).getInt("code")
        }
    }

    @Test
    fun tokenGoesOnlyToTheAppsHost() {
        UserInfoRegistry.token = logIn("stream@example.test")

        assertEquals(200, userInfoCode(server.baseUrl()))
        // The same server under another host name gets no Authorization header.
        assertEquals(-1006, userInfoCode(server.baseUrl().replace("127.0.0.1", "localhost")))
    }

    @Test
    fun refusedTokenPostsLogout() = runBlocking {
        UserInfoRegistry.token = "no-such-token"
        val seen = mutableListOf<Any?>()
        val collecting = launch(Dispatchers.Unconfined) { AppEventBus.events().collect { seen.add(it?.event) } }

        assertEquals(-1006, userInfoCode(server.baseUrl()))
        collecting.cancel()

        val logout = seen.filterIsInstance<LogoutEvent>().single()
        assertTrue(logout.tokenInvalid)
    }

    @Test
    fun aiSearchEndsWithTheServersErrorCode() = runBlocking {
        UserInfoRegistry.token = logIn("ask@example.test")
        val result = SearchAIResult()

        // The stand-in serves no AI: the stream fails and the flow ends with the reply's code.
        val failure = runCatching { AiSearchRepository().searchAi("what did I save", result).toList() }.exceptionOrNull()
        assertEquals("-1500", failure?.message)
        assertEquals("", result.content)
    }
}
