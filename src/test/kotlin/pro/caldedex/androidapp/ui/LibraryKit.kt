package pro.caldedex.androidapp.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.webkit.WebResourceRequest
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import caldedex.standin.TestBackend
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.helper.ApiHeader
import com.caldedex.framework.rx.AppSchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.di.AppDataManager
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.di.CaldedexDataManagerHolder
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.helper.AppApiHelper
import pro.caldedex.androidapp.helper.EngineParseHelper
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.main.collect.CollectFragment
import pro.caldedex.androidapp.ui.summary.SummaryFragment
import unnamed.ActivityCallbackRegistry
import unnamed.DateUtils
import unnamed.ReadPreferences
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
        // That data manager (the run's first App's) also keeps the inbox id that a main screen of that App fetched,
        // an earlier account's: the share sheet would file this account's cards there (the stand-in refuses them).
        CaldedexDataManager.instance.setInboxId("")
        dataManager.setToken(token)
        api = apiFor(token)
    }

    /** The stand-in's API as [token]'s account, with the headers the DI module gives it: JSON content type and the token. */
    fun apiFor(token: String) =
        AppApiHelper(ApiHeader(ApiHeader.ProtectedApiHeader("application/json", token), ApiHeader.ProtectedHeader(token)))

    fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /** Runs the main looper, its clock moving on (for delayed work and frames), until [found] gives a value. */
    fun <T : Any> await(found: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A card saved on the server by [token]'s account (another device), not synced. */
    fun newCard(token: String, url: String, title: String): SearchEngine =
        apiFor(token).postSearchEngineNew(mapOf("type" to 0, "targetURL" to url, "title" to title)).blockingFirst().data

    /** A card saved on the server, brought into the app's database by the app's sync. */
    fun savedCard(title: String): SearchEngine {
        val id = api.postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/${title.lowercase().replace(' ', '-')}", "title" to title))
            .blockingFirst().data.userSearchEngineID
        sync()
        return localCard(id)!!
    }

    /** The app's full sync, once no other sync (one the app started itself) is running. */
    fun sync() {
        await { if (io { DatabaseSyncer.sync(true) }.state.success) true else null }
    }

    fun localCard(id: String): SearchEngine? = io { dbCaldedex.searchEngineDao().getSearchEngineById(id) }

    /** Moves the main looper's clock on, so that frames (layout, animations) and posted work run. */
    fun frames(ms: Long = 300) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * The main screen opened with the signed-in token (as the login hands it over), once the app's
     * full sync has brought the server's records in and no sync is running.
     */
    fun openMain(): ActivityController<MainActivity> {
        // The run's shared singletons kept in step, as MainScreenTest does: a main screen of an
        // earlier test may still hold the parse web view, count as in the foreground, or have
        // loaded the read tab's recommendations.
        EngineParseHelper.destroy()
        ActivityCallbackRegistry.depth = 0
        ReadPreferences.instance.nextSyncTime = 0
        sync()
        val intent = Intent(App.getInstance(), MainActivity::class.java).putExtra("token", UserInfoRegistry.token)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened.add(it) }
        frames()
        await { if (DatabaseSyncer.isSyncing || controller.get().viewModel.isSyncing) null else true }
        return controller
    }

    fun <T : Fragment> fragments(fm: FragmentManager, type: Class<T>): List<T> =
        fm.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)!!) else emptyList()) + fragments(it.childFragmentManager, type) }

    /**
     * The Collect tab as a user reaches it: the tab tapped, then the page it opens on closed by its
     * back button. That page is the one last visited: a card list, or the summaries once a test
     * has opened them.
     */
    fun openCollect(main: MainActivity): CollectFragment {
        main.binding.bottomBar.getChildAt(1).performClick()
        frames()
        val pages = { fragments(main.supportFragmentManager, HomeContainerFragment::class.java) + fragments(main.supportFragmentManager, SummaryFragment::class.java) }
        when (val page = await { pages().firstOrNull() }) {
            // (Its toolbar shows no navigation button: the back key.)
            is SummaryFragment -> main.onBackPressed()
            else -> page.requireView().findViewById<View>(R.id.backButton).performClick()
        }
        await { if (pages().isEmpty()) true else null }
        return fragments(main.supportFragmentManager, CollectFragment::class.java).single()
    }

    /** The popup of the given type over the activity's window. */
    fun <T : View> popup(activity: Activity, type: Class<T>): T = await {
        val decor = activity.window.decorView as ViewGroup
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance(type).lastOrNull()
    }

    /** The screen that [from] started, built from the intent the app sent (taps within a second of another are ignored). */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = await { shadowOf(from).nextStartedActivity }
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get().also { frames() }
    }

    private val opened = ArrayList<ActivityController<out Activity>>()

    /**
     * The players made from here on, which take a clip from the package as an MP4 does ("ftyp" at the file's offset):
     * a clip of 2 s.
     */
    fun clipPlayers(): List<MediaPlayer> {
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        DataSource.setFileDescriptorTransform { fd, offset -> ByteArray(4).also { FileInputStream(fd).channel.read(ByteBuffer.wrap(it), offset + 4) }.decodeToString() }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ftyp"), ShadowMediaPlayer.MediaInfo(2000, 0))
        return players
    }

    /** A surface view's surface made, as the window makes it when the view is shown. */
    fun surfaceMade(view: SurfaceView) {
        shadowOf(view).fakeSurfaceHolder.let { holder -> holder.callbacks.forEach { it.surfaceCreated(holder) } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Closes the screens a test opened (their syncs and timers stop with them), newest first. */
    fun closeScreens() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /**
     * A tap that the app's double-tap guard lets through (it ignores taps within a second of the last, in any test),
     * on a view that a user sees: shown on its window with a size (a scrolling page scrolled to it first).
     */
    fun tap(view: View) {
        check(onScreen(view)) { "${view.javaClass.simpleName} ${view.width}x${view.height} is not on the screen" }
        DateUtils.lastCheckMillis = 0
        view.performClick()
        frames(100)
    }

    /** Whether [view] shows on its window with a size, once the pages it scrolls in are scrolled to it (as a finger would). */
    fun onScreen(view: View): Boolean {
        repeat(20) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            val seen = Rect()
            if (view.isShown && view.getGlobalVisibleRect(seen) && seen.intersect(0, 0, view.rootView.width, view.rootView.height)) return true
            frames(100)
        }
        return false
    }

    /**
     * The bar's shown views from its leading edge: the back control (the one setupBackToolbarWithPadding adds, or the
     * Toolbar's own navigation button), then [title] beside it, when given. Gives the back control.
     */
    fun backThenTitle(bar: Toolbar, title: String? = null): View {
        val shown = (0 until bar.childCount).map(bar::getChildAt).filter(::onScreen).sortedBy { it.left }
        val back = if (shown.first().id == R.id.back_container) shown.first().findViewById(R.id.backButton)
            else shown.first().takeIf { it is ImageButton && it.drawable != null && it.drawable === bar.navigationIcon }
        check(back != null) { shown.toString() }
        title?.let { check(shows(shown[1], it)) { "${shown[1]} does not read $it" } }
        return back!!
    }

    /** Whether [view] shows [text]: a hidden view (a reused row's tags its card lacks) shows nothing. */
    fun shows(view: View, text: String): Boolean = view.visibility == View.VISIBLE &&
        ((view is TextView && view.text?.toString() == text) || (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }))

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** The row of a list that shows [text], the list scrolled to it as a user would. */
    fun row(list: RecyclerView, text: String): View {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            frames(100)
            // (A row still animating out of the list has no adapter position.)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { shows(it, text) && list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }?.let { return it }
            // A finger's scroll down the list, back to its top once it ends.
            if (list.canScrollVertically(1)) list.scrollBy(0, list.height / 3) else list.scrollBy(0, -list.computeVerticalScrollOffset() - 10_000)
            check(System.currentTimeMillis() < end) { "no row shows $text (list ${list.width}x${list.height} shown=${list.isShown} rows=${list.adapter?.itemCount}: " + (0 until list.childCount).map { list.getChildAt(it) }.map { "${it.javaClass.simpleName}@${it.top}/${it.height} pos=${list.getChildAdapterPosition(it)} ${texts(it)}" } + ")" }
        }
    }

    /**
     * A finger drawn slowly across the list from [row]'s middle by (dx, dy), after holding it for
     * [holdMs] (a fast stroke would fling the row away).
     */
    fun drag(list: RecyclerView, row: View, dx: Float, dy: Float, holdMs: Long = 0) {
        val x = row.left + row.width * 0.8f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, f: Float) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * f, y + dy * f, 0))
        send(MotionEvent.ACTION_DOWN, 0f)
        if (holdMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        for (i in 1..7) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            send(MotionEvent.ACTION_MOVE, i / 7f)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        send(MotionEvent.ACTION_UP, 1f)
        frames()
    }

    // A child's id holds its virtual (semantics) id in the upper 32 bits.
    private val childIds = AccessibilityNodeInfo::class.java.getDeclaredMethod("getChildId", Int::class.java)

    /** The Compose node showing [text], found through [provider]'s accessibility tree from node [id]. */
    private fun composeNode(provider: AccessibilityNodeProvider, id: Int, text: String): AccessibilityNodeInfo? {
        val node = provider.createAccessibilityNodeInfo(id) ?: return null
        if (node.text?.toString() == text) return node
        return (0 until node.childCount).firstNotNullOfOrNull { composeNode(provider, ((childIds.invoke(node, it) as Long) ushr 32).toInt(), text) }
    }

    /**
     * A finger's tap on the Compose text [text] where it shows, inside [owner] (a ComposeView's
     * child); false, with no tap, while no such text shows.
     */
    fun tapCompose(owner: ViewGroup, text: String): Boolean {
        val node = owner.accessibilityNodeProvider?.let { composeNode(it, AccessibilityNodeProvider.HOST_VIEW_ID, text) } ?: return false
        val bounds = Rect().also { node.getBoundsInScreen(it) }
        if (!onScreen(owner) || !node.isVisibleToUser || !bounds.intersect(0, 0, owner.rootView.width, owner.rootView.height)) return false
        val origin = IntArray(2).also { owner.getLocationOnScreen(it) }
        val x = bounds.exactCenterX() - origin[0]
        val y = bounds.exactCenterY() - origin[1]
        val t = SystemClock.uptimeMillis()
        owner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        owner.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        return true
    }

    /** A web view's request for [url], as the web view hands it to its client. */
    fun webRequest(url: String, redirect: Boolean, gesture: Boolean): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = gesture
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** A small PNG image's bytes. */
    fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, 1), "png", it) }.toByteArray()
}
