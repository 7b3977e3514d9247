package unnamed

import caldedex.standin.TestBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.data.LogoutEvent
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.network.repo.SearchAIResult

/**
 * ApiClientFactory's stream client against the backend stand-in: the stored token goes only to the
 * app's host, and a reply refusing the token posts a LogoutEvent. AiSearchRepository's answer
 * stream runs on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StreamClientTest {

    private val server = TestBackend.server

    private var token = ""
    private var prefsToken = ""

    @Before
    fun registerAppContext() {
        AppContextInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
        token = UserInfoRegistry.token
        prefsToken = AppPreferences.INSTANCE.get("PREF_KEY_TOKEN", "") as String
    }

    @After
    fun restoreToken() {
        UserInfoRegistry.token = token
        AppPreferences.INSTANCE.set("PREF_KEY_TOKEN", prefsToken)
    }

    // Logs in on a plain client, apart from the app's clients, which may still hold another
    // test's server.
    private fun post(path: String, vararg fields: Pair<String, String>): JSONObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url("${server.baseUrl()}/c/api/$path").post(form).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    private fun logIn(email: String): String {
        post("quickLogin/code", "email" to email)
        return post("quickLogin", "email" to email, "code" to server.codeSentTo(email))
            .getJSONObject("data").getString("token")
    }

    // The stream client reads the token through UserPrefs, the AI request through UserInfoRegistry:
    // both read PREF_KEY_TOKEN. Each is written, since AppPreferences keeps the first test
    // application's preferences for the whole run.
    private fun useToken(token: String) {
        UserInfoRegistry.token = token
        AppPreferences.INSTANCE.set("PREF_KEY_TOKEN", token)
    }

    private fun userInfoCode(host: String): Int {
        val request = Request.Builder().url("$host/c/api/userInfo").build()
        ApiClientFactory.getStreamClient().newCall(request).execute().use {
            return JSONObject(it.body!!.string()).getInt("code")
        }
    }

    @Test
    fun tokenGoesOnlyToTheAppsHost() {
        useToken(logIn("stream@example.test"))

        assertEquals(200, userInfoCode(server.baseUrl()))
        // The same server under another host name gets no Authorization header.
        assertEquals(-1006, userInfoCode(server.baseUrl().replace("127.0.0.1", "localhost")))
    }

    @Test
    fun refusedTokenPostsLogout() = runBlocking {
        useToken("no-such-token")
        val seen = mutableListOf<Any?>()
        val collecting = launch(Dispatchers.Unconfined) { EventBus.events.collect { seen.add(it?.event) } }

        assertEquals(-1006, userInfoCode(server.baseUrl()))
        collecting.cancel()

        val logout = seen.filterIsInstance<LogoutEvent>().single()
        assertTrue(logout.tokenInvalid)
    }

    @Test
    fun aiSearchEndsWithTheServersErrorCode() = runBlocking {
        useToken(logIn("ask@example.test"))
        val result = SearchAIResult()

        // The stand-in serves no AI: the stream fails and the flow ends with the reply's code.
        val failure = runCatching { AiSearchRepository().searchAi("what did I save", result).toList() }.exceptionOrNull()
        assertEquals("-1500", failure?.message)
        assertEquals("", result.content)
    }
}
