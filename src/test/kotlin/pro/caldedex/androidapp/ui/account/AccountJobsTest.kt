package pro.caldedex.androidapp.ui.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import caldedex.standin.TestBackend
import com.airbnb.epoxy.EpoxyControllerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.hasPatternLock
import pro.caldedex.androidapp.common.delegate.patternUnlocked
import pro.caldedex.androidapp.common.delegate.setLockTimeout
import pro.caldedex.androidapp.common.delegate.setLockTimeoutDes
import pro.caldedex.androidapp.common.delegate.setPatternLock
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.LogoutEvent
import pro.caldedex.androidapp.data.Region
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.collect.CollectActivity
import pro.caldedex.androidapp.ui.collect.CollectHomeFragment
import pro.caldedex.androidapp.databinding.FragmentCollectHomeBinding
import pro.caldedex.androidapp.ui.LibraryKit.dataManager
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.EngineParseHelper
import unnamed.ActivityCallbackRegistry
import unnamed.DatabaseSyncer
import pro.caldedex.androidapp.ui.lock.CaldedexLockPatternView
import pro.caldedex.androidapp.ui.lock.LockActivity
import pro.caldedex.androidapp.ui.lock.patternlockview.PatternLockerView
import pro.caldedex.androidapp.ui.login.LoginAccountActivity
import pro.caldedex.androidapp.ui.login.LoginRegionActivity
import pro.caldedex.androidapp.ui.login.LoginVerificationActivity
import pro.caldedex.androidapp.ui.login.LoginWebActivity
import pro.caldedex.androidapp.ui.login.StartActivity
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.main.OnBoardingPopup
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.main.SuperProPopup
import pro.caldedex.androidapp.ui.main.setting.MoreActivity
import pro.caldedex.androidapp.ui.feature.FeatureIntroductionActivity
import pro.caldedex.androidapp.ui.pro.ProAccountActivity
import pro.caldedex.androidapp.ui.referral.ReferralActivity
import pro.caldedex.androidapp.ui.referral.ReferralRepo
import pro.caldedex.androidapp.ui.splash.SplashActivity
import pro.caldedex.androidapp.ui.welcome.RegionItemModel_
import pro.caldedex.androidapp.ui.welcome.WelcomeActivity
import pro.caldedex.androidapp.databinding.ItemContentWelcomeBinding
import pro.caldedex.androidapp.ui.welcome.TermsPopup
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.CaldedexFetcher2
import unnamed.EventBus
import unnamed.HomeReadStateController
import unnamed.ReadPreferences
import unnamed.ReaderSettings
import unnamed.UserAccountApi
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The account jobs through the program's own screens, on the real App and its
 * component, with the backend stand-in behind the host setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class AccountJobsTest {

    private val server = TestBackend.server

    /** A new account on the stand-in, signed in by an e-mail code; returns its token. */
    private fun signUp(): String = runBlocking {
        val email = "account-${System.nanoTime()}@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!.also { use(it) }
    }

    private fun use(token: String) {
        UserInfoRegistry.token = token
        dataManager.setToken(token)
    }

    /** Runs the main looper until [done] holds (requests answer on IO threads, results on main). */
    private fun awaitMain(tries: Int = 250, done: () -> Boolean): Boolean {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun opened(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun Activity.views(): List<View> =
        (Shadow.extract<ShadowWindowManagerImpl>(windowManager).views + window.decorView).flatMap { all(it) }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The intent of the screen of [cls] that [from] started, once it has started one. */
    private fun started(from: Activity, cls: Class<*>): Intent {
        var intent: Intent? = null
        assertTrue(cls.simpleName, awaitMain { generateSequence { opened(from) }.firstOrNull { it.component?.className == cls.name }?.also { intent = it } != null })
        return intent!!
    }

    /** The screen of [cls] that [from] started, as Android starts it. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(cls, started(from, cls)).setup()

    /** A fresh install: no account, the terms not yet agreed to. */
    private fun freshInstall() {
        UserInfoRegistry.token = ""
        CaldedexDataManager.instance.setToken(null)
        dataManager.setToken(null)
        ActivityCallbackRegistry.depth = 0
        EngineParseHelper.destroy()
        ReaderSettings.agreePrivacy = false
    }

    /** The sign-in home: the main screen that [from] opened sends a user with no account to the region list, where [name] is picked. */
    private fun signInHome(from: Activity, code: String, name: String): StartActivity {
        val main = next(from, MainActivity::class.java)
        return signInHome(main, code, name).get()
    }

    /** The region list that [main] opened (a user with no account, or a session ended), closing it, then the region [name] picked. */
    private fun signInHome(main: ActivityController<MainActivity>, code: String, name: String): ActivityController<StartActivity> {
        val regions = next(main.get(), LoginRegionActivity::class.java).get()
        main.pause().stop().destroy()
        val list = regions.findViewById<RecyclerView>(R.id.activity_login_region_recycler_view)
        val row = LibraryKit.row(list, name)
        assertEquals(RegionItemModel_().id(code).id(), (list.adapter as EpoxyControllerAdapter).copyOfModels[list.getChildAdapterPosition(row)].id())
        LibraryKit.tap(row)
        return next(regions, StartActivity::class.java)
    }

    /**
     * The phone option of [start] with [phone] typed and sent: the captcha page is loaded and has been asked
     * (getCaptcha). Gives the account page and the answer that the page's script hands to the app's bridge.
     */
    private fun askCaptcha(start: StartActivity, phone: String): Pair<ActivityController<LoginAccountActivity>, String> {
        start.tap(start.getString(R.string.start_option_phone))
        start.tap(start.getString(R.string.login_terms_agree))
        val accountPage = next(start, LoginAccountActivity::class.java)
        accountPage.get().findViewById<EditText>(R.id.login_account_input).setText(phone)
        accountPage.get().tap(accountPage.get().getString(R.string.login_account_next))
        val captcha = shadowOf(accountPage.get().binding.webView)
        assertTrue(awaitMain { captcha.lastLoadDataWithBaseURL != null })
        captcha.webViewClient.onPageFinished(accountPage.get().binding.webView, captcha.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(captcha.lastEvaluatedJavascript.contains("window.getCaptcha("))
        return accountPage to Regex("""client\.onCaptchaResult\('([^']*)'\)""").find(captcha.lastLoadDataWithBaseURL.data)!!.groupValues[1]
    }

    /** Hands [answer] to the captcha bridge of [accountPage], as the page's script does. */
    private fun answerCaptcha(accountPage: LoginAccountActivity, answer: String) =
        (shadowOf(accountPage.binding.webView).getJavascriptInterface("client") as LoginAccountActivity).onCaptchaResult(answer)

    /**
     * The main screen as a sign-in hands it over, with [token], once the app's full sync is in (as LibraryKit.openMain) and
     * it holds the account's inbox. The share sheet reads the run's first App's data manager: that is given this App's
     * session (in the app the two are one).
     */
    private fun mainScreen(token: String): ActivityController<MainActivity> {
        ActivityCallbackRegistry.depth = 0
        EngineParseHelper.destroy()
        use(token)
        CaldedexDataManager.instance.setToken(token)
        LibraryKit.sync()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(App.getInstance(), MainActivity::class.java).putExtra("token", token)).setup()
        LibraryKit.await { dataManager.inboxId.takeUnless { it.isNullOrBlank() } }
        CaldedexDataManager.instance.setInboxId(dataManager.inboxId)
        return main
    }

    /** The Read tab of [main], tapped: its unread cards are one, [title] (the stand-in recommends the account's unread cards). */
    private fun readTabShowsOnly(main: MainActivity, title: String) {
        LibraryKit.tap(main.binding.bottomBar.getChildAt(0))
        val read = LibraryKit.await { LibraryKit.fragments(main.supportFragmentManager, HomeReadStateController::class.java).firstOrNull { it.view != null } }.binding
        awaitMain { read.textView5.text.toString() == title }
        assertEquals("More from 1 · $title", "${read.textView7.text} · ${read.textView5.text}")
    }

    /**
     * After the session on [main] ended: a new account, with a card [title] on the stand-in, signs in by an e-mail code
     * on the region list it opened; its Read tab recommends that card alone, and a link shared to the app is saved, in
     * that account's inbox on the stand-in. Returns that account's main screen.
     */
    private fun aNewAccountSavesASharedLink(main: ActivityController<MainActivity>, title: String): ActivityController<MainActivity> {
        val start = signInHome(main, "DE", "Germany")
        start.get().tap(start.get().getString(R.string.start_option_email))
        val accountPage = next(start.get(), LoginAccountActivity::class.java)
        val email = "account-${System.nanoTime()}@example.test"
        accountPage.get().findViewById<EditText>(R.id.login_account_input).setText(email)
        accountPage.get().tap(accountPage.get().getString(R.string.login_account_next))
        val codePage = next(accountPage.get(), LoginVerificationActivity::class.java)
        codePage.get().binding.codeInput.setText(server.codeSentTo(email)!!)
        codePage.get().tap(codePage.get().getString(R.string.login_verification_verify))
        val token = started(codePage.get(), MainActivity::class.java).getStringExtra("token")!!
        // (The sign-in pages closed: their words would still be found on the window next time.)
        listOf(codePage, accountPage, start).forEach { it.pause().stop().destroy() }
        val api = LibraryKit.apiFor(token)
        LibraryKit.newCard(token, "https://example.test/${title.replace(' ', '-')}", title)
        val next = mainScreen(token)
        readTabShowsOnly(next.get(), title)

        val url = "https://example.test/tidal-bore"
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Tidal bore times $url")
        val sheet = Robolectric.buildActivity(CollectActivity::class.java, share).setup()
        val home = FragmentCollectHomeBinding.bind(LibraryKit.fragments(sheet.get().supportFragmentManager, CollectHomeFragment::class.java).single().requireView())
        assertTrue(awaitMain { home.siteTitleET.text.toString() == "tidal bore" })
        LibraryKit.tap(home.completeTV)
        LibraryKit.await { sheet.get().isFinishing.takeIf { it } }
        // (Closed once the finishes it posted have run.)
        LibraryKit.frames(1000)
        sheet.pause().stop().destroy()
        val saved = api.postSearch(mapOf("keyword" to "tidal bore")).blockingFirst().data.single { it.targetURL == url }
        // (The inbox: the account's folder with no name.)
        assertEquals("", saved.groupName.orEmpty())
        return next
    }

    /** Posts the form on [page] as a browser does (its hidden fields, with [fields] filled in), not following a redirect. */
    private fun submit(page: String, vararg fields: Pair<String, String>): Response {
        val form = FormBody.Builder()
        Regex("""<input type="hidden" name="([^"]*)" value="([^"]*)"""").findAll(page).forEach { form.add(it.groupValues[1], it.groupValues[2]) }
        fields.forEach { (name, value) -> assertTrue(name, page.contains("name=\"$name\"")); form.add(name, value) }
        val action = Regex("""<form method="post" action="([^"]*)"""").find(page)!!.groupValues[1]
        return OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(AppConstants.LOGIN_URL.toHttpUrl().resolve(action)!!).post(form.build()).build()).execute()
    }

    /** Taps [word] as a user does: the tap lands on the shown word's view or the first of its parents that takes it. */
    private fun Activity.tap(word: String) {
        var target: View? = null
        assertTrue(word, awaitMain { views().firstOrNull { it is TextView && it.isShown && it.text.toString() == word }?.also { target = it } != null })
        while (!target!!.hasOnClickListeners()) target = target!!.parent as? View ?: throw AssertionError("nothing takes a tap on \"$word\"")
        target!!.performClick()
    }

    /** The messages of the notification cards on the screen. */
    private fun Activity.messages(): List<String> =
        views().filter { it.id == android.R.id.message && it is TextView }.map { (it as TextView).text.toString() }

    /** Draws along [path] on a pattern board laid out as a 900-pixel square (cells at 150, 450 and 750). */
    private fun draw(board: View, path: List<Pair<Float, Float>>) {
        board.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        board.layout(0, 0, 900, 900)
        val t = SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, path[0].first, path[0].second, 0))
        path.forEach { (x, y) -> board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0)) }
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, path.last().first, path.last().second, 0))
    }

    /**
     * Compose's UI dispatcher is one for the run: a class that ended with its dispatch posted (the
     * looper's queue is emptied between tests) leaves it waiting for good. With no Compose screen
     * open, what it waits for belongs to screens gone with that class: dropped here.
     */
    private fun freeComposeDispatcher() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = ui.javaClass.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(ui)) {
            listOf("toRunTrampolined", "toRunOnFrame").forEach { (field(it).get(ui) as MutableCollection<*>).clear() }
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(ui, false) }
        }
    }

    /** A wrong code (not [sent]) keeps the code page, with the server's message. */
    private fun LoginVerificationActivity.enterAWrongCode(sent: String) {
        val cards = messages().size
        binding.codeInput.setText(if (sent == "000000") "111111" else "000000")
        tap(getString(R.string.login_verification_verify))
        assertTrue(awaitMain { messages().size > cards })
        assertFalse(isFinishing)
    }

    /** Taps the Compose text [word] on the screen's Compose popup, where a finger lands on it. */
    private fun Activity.tapCompose(word: String) {
        assertTrue(word, awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (views().filterIsInstance<ComposeView>().lastOrNull { it.isShown }?.getChildAt(0) as? ViewGroup)?.let { LibraryKit.tapCompose(it, word) } == true
        })
    }

    /** Along the top row, then down the right column: cells 0, 1, 2, 5, 8. */
    private val pattern01258 = (0..180).map { it * 5f to 150f } + (0..150).map { 750f to 150f + it * 5f }

    /** Leaves the region, the lock and the cached user as a fresh start has them (other classes share the statics). */
    @After
    fun restore() {
        RegionConstants.updateRuntimeRegion(RegionConstants.packageRegion)
        runBlocking { setPatternLock(""); setLockTimeout(""); setLockTimeoutDes("") }
        UserProUtils.userInfo = null
        ReaderSettings.agreePrivacy = false
    }

    @Test
    fun regionChoice_isApplied_andThePhoneSignInPassesTheCaptcha() {
        freshInstall()
        RegionConstants.updateRuntimeRegion(Region.INTERNATIONAL)
        // With no account, a link shared to the app opens the welcome screen, where the terms are agreed to first.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.test/x")
        val welcome = LibraryKit.follow(Robolectric.buildActivity(CollectActivity::class.java, share).setup().get(), WelcomeActivity::class.java)
        LibraryKit.tap(LibraryKit.popup(welcome, TermsPopup::class.java).binding.textView2)
        // Each intro page's surface is made: its player takes the page's video from the package (the player here
        // takes an MP4: "ftyp" at the file's offset) and is prepared, looped and muted; the first page's plays. 'Next'
        // through the intro pages to the regions pauses the last one's; back to it, it plays; forward again, it pauses.
        LibraryKit.clipPlayers()
        welcome.contentBindings.filterIsInstance<ItemContentWelcomeBinding>().forEach { LibraryKit.surfaceMade(it.surfaceView) }
        assertTrue(welcome.mediaPlayers.all { it.isLooping && shadowOf(it).leftVolume == 0f })
        assertEquals(listOf(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PREPARED, ShadowMediaPlayer.State.PREPARED), welcome.mediaPlayers.map { shadowOf(it).state })
        repeat(3) { LibraryKit.tap(welcome.binding.footerText) }
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(welcome.mediaPlayers[2]).state)
        LibraryKit.tap(welcome.binding.previousButton)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(welcome.mediaPlayers[2]).state)
        LibraryKit.tap(welcome.binding.footerText)
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(welcome.mediaPlayers[2]).state)
        // The pages slide on a scroller that moves as the window is drawn, and the host draws no frames: the window
        // is drawn as a screen draws it while the slide runs.
        val screen = Canvas(Bitmap.createBitmap(welcome.window.decorView.width, welcome.window.decorView.height, Bitmap.Config.ARGB_8888))
        repeat(10) { welcome.window.decorView.draw(screen); LibraryKit.frames(50) }
        LibraryKit.tap(LibraryKit.row(welcome.findViewById(R.id.recycler_view), "China Mainland"))
        assertTrue(RegionConstants.runtimeRegionIsChina)

        LibraryKit.tap(welcome.binding.subtitle)
        val start = signInHome(welcome, "CN", "China Mainland")
        assertNotNull(start.findViewById(R.id.start_china_wechat))
        assertNull(start.findViewById(R.id.start_global_google))

        // A phone number goes through the captcha page: the page's script hands its answer to the app's bridge
        // when the app asks (getCaptcha); then the code is sent to the phone.
        val phone = "13912345678"
        val (accountPage, answer) = askCaptcha(start, phone)
        answerCaptcha(accountPage.get(), answer)
        val codePage = next(accountPage.get(), LoginVerificationActivity::class.java).get()
        accountPage.pause().stop()
        val sent = server.codeSentTo(phone)!!

        // A wrong code keeps the code page; the right one reaches the main screen with the token.
        codePage.enterAWrongCode(sent)
        codePage.binding.codeInput.setText(sent)
        codePage.tap(codePage.getString(R.string.login_verification_verify))
        assertFalse(started(codePage, MainActivity::class.java).getStringExtra("token").isNullOrEmpty())
    }

    @Test
    fun phoneSignIn_waitsForAUserWhoTakesSevenSecondsOverTheCaptcha() {
        freshInstall()
        val start = signInHome(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), "CN", "China Mainland")
        val phone = "13987654321"
        val (accountPage, answer) = askCaptcha(start, phone)
        Thread.sleep(7000)
        answerCaptcha(accountPage.get(), answer)
        next(accountPage.get(), LoginVerificationActivity::class.java)
        assertNotNull(server.codeSentTo(phone))
    }

    @Test
    fun googleSignIn_answersUnavailable() {
        RegionConstants.updateRuntimeRegion(Region.INTERNATIONAL)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.findViewById<View>(R.id.start_global_google).performClick()
        val unavailable = start.getString(R.string.phone_no_support_google_service)
        assertTrue(awaitMain { start.views().any { it is TextView && it.text.toString() == unavailable } })
    }

    @Test
    fun emailCodeLogin_fromTheLauncher_reachesTheMainScreenWithTheToken() {
        freshInstall()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // The sign-in home, in its global layout, first asks to agree to the terms; their two names are the links.
        val start = signInHome(splash, "DE", "Germany")
        assertNotNull(start.findViewById(R.id.start_global_email))
        val terms = start.views().first { it.id == R.id.description_text } as TextView
        val links = (terms.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) } }
        assertEquals(listOf("T & Cs", "Policy"), links)
        start.tap(start.getString(R.string.start_terms_title))

        // The web sign-in loads the site's sign-in page; the user posts the e-mail, then the printed code,
        // and the page ends in the app's sign-in link, which the web view hands to the app.
        start.findViewById<View>(R.id.image_button7).performClick()
        val web = next(start, LoginWebActivity::class.java).get()
        val view = web.binding.webView
        assertEquals(AppConstants.LOGIN_URL, shadowOf(view).lastLoadedUrl)
        val webEmail = "web-${System.nanoTime()}@example.test"
        val codeForm = submit(OkHttpClient().newCall(Request.Builder().url(shadowOf(view).lastLoadedUrl).build()).execute().body!!.string(), "email" to webEmail).body!!.string()
        val link = submit(codeForm, "code" to server.codeSentTo(webEmail)!!).header("Location")!!
        assertTrue(link, link.startsWith("caldedex://login?token="))
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, LibraryKit.webRequest(link, redirect = true, gesture = false)))
        assertEquals(Uri.parse(link).getQueryParameter("token"), started(web, MainActivity::class.java).getStringExtra("token"))

        start.tap(start.getString(R.string.start_option_email))
        val tapped = System.currentTimeMillis()
        // The sign-in page's bar shows its back control first (and no title); it closes the page onto the sign-in choices.
        val closed = next(start, LoginAccountActivity::class.java)
        LibraryKit.tap(LibraryKit.backThenTitle(closed.get().binding.toolbar))
        assertTrue(closed.get().isFinishing)
        assertFalse(start.isFinishing)
        closed.pause().stop().destroy()
        // The user opens it again (the option drops a second tap within CLICK_INTERVAL of the first).
        assertTrue(awaitMain { System.currentTimeMillis() - tapped >= com.quaravex.ktx.CLICK_INTERVAL })
        start.tap(start.getString(R.string.start_option_email))
        val accountPage = next(start, LoginAccountActivity::class.java)
        val email = "login-${System.nanoTime()}@example.test"
        accountPage.get().findViewById<EditText>(R.id.login_account_input).setText(email)
        accountPage.get().tap(accountPage.get().getString(R.string.login_account_next))
        val codePage = next(accountPage.get(), LoginVerificationActivity::class.java).get()
        // The account page is stopped under the code page.
        accountPage.pause().stop()
        val sent = server.codeSentTo(email)!!

        codePage.enterAWrongCode(sent)

        // Once the countdown ends, a second code can be asked for; the page hears back and counts down again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        codePage.tap(codePage.getString(R.string.login_verification_resend))
        assertTrue(awaitMain { codePage.binding.timerText.visibility == View.VISIBLE && codePage.binding.backText.visibility == View.GONE })
        val resent = server.codeSentTo(email)!!

        codePage.binding.codeInput.setText(resent)
        codePage.tap(codePage.getString(R.string.login_verification_verify))
        val token = started(codePage, MainActivity::class.java).getStringExtra("token")
        assertFalse(token.isNullOrEmpty())

        // The new account, with two cards on the stand-in (a third link, which the stand-in refuses, saves none): its main
        // screen shows the onboarding card, with its first words. Its player takes each clip from the package (an MP4, as
        // the intro pages' are): the first is prepared and plays, looped; Start plays the next once, then the one after,
        // looped; Continue plays the last once, and the card ends with its last words and button.
        val titles = listOf("Estuary", "Salt marsh")
        titles.forEach { LibraryKit.newCard(token!!, "https://example.test/${it.replace(' ', '-')}", it) }
        assertNull(LibraryKit.apiFor(token!!).postSearchEngineNew(mapOf("type" to 0, "targetURL" to "https://example.test/mud flat", "title" to "Mudflat")).blockingFirst().data)
        val players = LibraryKit.clipPlayers()
        val main = mainScreen(token!!)
        val card = LibraryKit.popup(main.get(), OnBoardingPopup::class.java)
        fun text(id: Int) = card.findViewById<TextView>(id).text.toString()
        assertEquals(listOf(R.string.onboarding_title, R.string.onboarding_subtitle).map(card.context::getString), listOf(text(R.id.onboarding_title), text(R.id.onboarding_subtitle)))
        LibraryKit.surfaceMade(LibraryKit.await { card.findViewById<SurfaceView>(R.id.surface_view) })
        fun plays(looped: Boolean) = players.single().let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED && it.isLooping == looped }
        assertTrue(plays(looped = true))
        LibraryKit.tap(card.findViewById(R.id.onboarding_btn_start))
        assertTrue(plays(looped = false))
        LibraryKit.frames(2500)
        assertTrue(plays(looped = true))
        LibraryKit.tap(card.findViewById(R.id.onboarding_btn_continue))
        assertTrue(plays(looped = false))
        LibraryKit.frames(5000)
        assertEquals(card.context.getString(R.string.on_boarding_popup_text_5), text(R.id.onboarding_title))
        // The button, shown (not faded out) with its words, leads to the library page: the two cards, and the button
        // again; it saves them and leads to the sync page, whose button closes the card.
        val button = card.findViewById<View>(R.id.onboarding_btn_action)
        fun label() = listOf(R.id.onboarding_action_text, R.id.onboarding_confirm_label).map { card.findViewById<TextView>(it) }
            .filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
        fun buttonReads(words: Int) = LibraryKit.onScreen(button) && button.alpha == 1f && label() == listOf(card.context.getString(words))
        assertTrue(buttonReads(R.string.confirm))
        LibraryKit.tap(button)
        LibraryKit.await { text(R.id.onboarding_step_title).takeIf { it == card.context.getString(R.string.on_boarding_popup_text_7) } }
        titles.forEach { LibraryKit.row(card.findViewById(R.id.onboarding_engines), it) }
        assertEquals(card.context.getString(R.string.on_boarding_popup_text_8, 2), text(R.id.onboarding_step_desc))
        assertEquals(2, card.findViewById<RecyclerView>(R.id.onboarding_engines).adapter!!.itemCount)
        LibraryKit.frames()
        assertTrue(buttonReads(R.string.confirm))
        LibraryKit.tap(button)
        LibraryKit.await { text(R.id.onboarding_step_title).takeIf { it == card.context.getString(R.string.on_boarding_popup_text) } }
        assertTrue(buttonReads(R.string.on_boarding_popup_text_4))
        LibraryKit.tap(button)
        LibraryKit.await { if (card.isAttachedToWindow) null else true }
        // The main screen's Collect tab: its Inbox lists the two cards.
        LibraryKit.tap(LibraryKit.openCollect(main.get()).requireView().findViewById(R.id.lytInbox))
        val inbox = LibraryKit.follow(main.get(), HomeContainerActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
        titles.forEach { LibraryKit.row(inbox.binding.recyclerView, it) }
        LibraryKit.closeScreens()
        main.pause().stop().destroy()
    }

    @Test
    fun rename_redeem_logout_weChat_andDelete_onTheAccountScreen() {
        // (This install's terms were agreed to when the account signed in.)
        ReaderSettings.agreePrivacy = true
        // The account has a card, seen on its Read tab (loaded now: an earlier test's main screen may have loaded it).
        LibraryKit.signIn()
        LibraryKit.savedCard("Contour lines")
        ReadPreferences.instance.nextSyncTime = 0
        var main = mainScreen(UserInfoRegistry.token)
        readTabShowsOnly(main.get(), "Contour lines")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        account.binding.phoneNickName.performClick()
        var field: EditText? = null
        assertTrue(awaitMain { account.views().firstOrNull { it.id == R.id.edit_name }?.also { field = it as EditText } != null })
        field!!.setText("Harbour Reader")
        account.views().first { it.id == R.id.tv_confirm }.performClick()
        assertTrue(awaitMain { account.binding.tvNickname.text.toString() == "Harbour Reader" })
        assertEquals("Harbour Reader", runBlocking { CaldedexFetcher2().getUserInfo() }.second!!.nickName)
        assertTrue(awaitMain { account.views().none { it.id == R.id.edit_name } })

        // A code the server does not know is refused, with its message; nothing turns Pro.
        account.tap(account.getString(R.string.account_redeem))
        var code: EditText? = null
        assertTrue(awaitMain { account.views().firstOrNull { it is EditText && it.isShown && it.id == R.id.editText }?.also { code = it as EditText } != null })
        code!!.setText("NOPE42")
        val cards = account.messages().size
        account.tap(account.getString(android.R.string.ok))
        assertTrue(awaitMain { account.messages().size > cards })
        assertFalse(UserProUtils.isPro())
        account.tap(account.getString(android.R.string.cancel))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(awaitMain { account.views().none { it.id == R.id.editText } })

        // Deleting asks for the word first; cancel keeps the account.
        account.binding.btnDeleteAccount.performClick()
        assertTrue(awaitMain { account.views().any { it is TextView && it.isShown && it.text.toString() == account.getString(R.string.account_delete_message) } })
        account.tap(account.getString(R.string.cancel))
        assertTrue(awaitMain { account.views().none { it.id == R.id.password_edit_text } })

        // Log out ends the token on the server and leaves the account screen for the main screen's sign-in, where a new
        // account signs in and saves a shared link.
        val events = mutableListOf<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { EventBus.events.collect { events.add(it?.event) } }
        account.binding.btnLogout.performClick()
        assertTrue(awaitMain { events.any { it is LogoutEvent } && account.isFinishing })
        watch.cancel()
        assertFalse(runBlocking { CaldedexFetcher2().getUserInfo() }.first.success)
        main = aNewAccountSavesASharedLink(main, "Harbour charts")

        // That account in the China region: its WeChat row starts the binding (here, with no WeChat app, that ends in the app's message).
        RegionConstants.updateRuntimeRegion(Region.CHINA)
        val fresh = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        fresh.binding.layoutWechat.performClick()
        assertTrue(awaitMain { fresh.getString(R.string.account_login_error) in fresh.messages() })

        // Deleting, once the word is typed, ends the session there: the deleted token is not sent to be logged out (the stand-in would call it expired).
        // (The main screen's sync, set off when the account screen came up, ends first, as it would while the word is typed:
        // a page of it asked after the delete ends in an expired-session event.)
        assertTrue(awaitMain { !DatabaseSyncer.isSyncing && !main.get().viewModel.isSyncing })
        events.clear()
        val deleteWatch = CoroutineScope(Dispatchers.Unconfined).launch { EventBus.events.collect { events.add(it?.event) } }
        fresh.binding.btnDeleteAccount.performClick()
        var word: EditText? = null
        assertTrue(awaitMain { fresh.views().firstOrNull { it.id == R.id.password_edit_text && it.isShown }?.also { word = it as EditText } != null })
        word!!.setText(fresh.getString(R.string.delete))
        fresh.views().first { it.id == R.id.confirm_button }.performClick()
        assertTrue(awaitMain { events.any { it is LogoutEvent } && fresh.isFinishing })
        deleteWatch.cancel()
        // The delete's own event is a plain one (a later request of the main screen below, still on the deleted token, may
        // end in an expired-session event after it).
        assertEquals(false, events.filterIsInstance<LogoutEvent>().first().tokenInvalid)
        assertFalse(runBlocking { CaldedexFetcher2().getUserInfo() }.first.success)
        main = aNewAccountSavesASharedLink(main, "Neap tides")

        // That account's screen: its bar shows the back control, then the screen's name; the back control closes it.
        val last = Robolectric.buildActivity(AccountActivity::class.java).setup()
        val screen = last.get()
        LibraryKit.tap(LibraryKit.backThenTitle(screen.binding.toolbar, screen.getString(R.string.setting_hub_account)))
        assertTrue(awaitMain { screen.isFinishing })
        last.pause().stop().destroy()
        main.pause().stop().destroy()
    }

    @Test
    fun appLock_isProGated_forAFreeAccount_keepsItsTimeout_andItsPagesSayWhatTheyDo() {
        signUp()
        UserProUtils.userInfo = runBlocking { CaldedexFetcher2().getUserInfo() }.second
        // The app lock page, from the settings hub's row.
        ActivityCallbackRegistry.depth = 0
        val hub = Robolectric.buildActivity(MoreActivity::class.java).setup()
        hub.get().findViewById<View>(R.id.setting_row6).performClick()
        var page = next(hub.get(), LockActivity::class.java)
        var lock = page.get()
        var toggle = lock.findViewById<Switch>(R.id.toggle_switch)
        toggle.performClick()
        var gate: SuperProPopup? = null
        assertTrue(awaitMain { lock.views().firstOrNull { it is SuperProPopup }?.also { gate = it as SuperProPopup } != null })
        assertFalse(toggle.isChecked)
        assertFalse(runBlocking { hasPatternLock() })
        // The gate says why, and its Pro art leads on to what Pro brings.
        assertTrue(all(gate!!).any { it is TextView && it.isShown && it.text.toString() == lock.getString(R.string.lock_pro_pop) })
        val art = all(gate!!).first { it.id == R.id.image_view } as ImageView
        assertNotNull(art.drawable)
        art.performClick()
        assertEquals(FeatureIntroductionActivity::class.java.name, opened(lock)!!.component!!.className)

        // A paid account (set here by the test alone): turning the lock on asks to set a pattern, drawn twice.
        UserProUtils.userInfo = UserProUtils.userInfo!!.apply { level = 1 }
        fun titles() = lock.views().filter { it.id == R.id.title && it.isShown }.map { (it as TextView).text.toString() }
        toggle.performClick()
        assertTrue(awaitMain { lock.getString(R.string.lock_pattern_init) in titles() })
        repeat(2) { draw(lock.views().last { it is PatternLockerView }, pattern01258) }
        // The page stores the pattern and closes 800 ms later; the switch polls the stored lock.
        assertTrue(awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            toggle.isChecked && lock.getString(R.string.lock_pattern_init) !in titles()
        })

        // The auto-lock row offers the timeouts; "5 minutes" is kept: the row shows it, also on the page opened again.
        val five = lock.getString(R.string.lock_timeout_5)
        fun timeout() = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); lock.findViewById<TextView>(R.id.lock_main_title_text).text.toString() == five }
        freeComposeDispatcher()
        lock.tap(lock.getString(R.string.lock_timeout_title))
        lock.tapCompose(five)
        assertTrue(timeout())
        page.pause().stop().destroy()
        hub.get().findViewById<View>(R.id.setting_row6).performClick()
        page = next(hub.get(), LockActivity::class.java)
        lock = page.get()
        toggle = lock.findViewById(R.id.toggle_switch)
        assertTrue(timeout())

        // Away for 4 minutes, the app comes back unlocked; away for 6, it asks for the pattern, which unlocks it.
        hub.pause().stop()
        page.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        page.restart().resume()
        awaitMain(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40)); false }
        assertTrue(lock.views().none { it is CaldedexLockPatternView })
        page.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        assertTrue(awaitMain { patternUnlocked == false })
        page.restart().resume()
        var overlay: View? = null
        assertTrue(awaitMain { lock.views().firstOrNull { it is CaldedexLockPatternView }?.also { overlay = it } != null })
        draw(all(overlay!!).first { it is PatternLockerView }, pattern01258)
        assertTrue(awaitMain { patternUnlocked == true && lock.views().none { it is CaldedexLockPatternView } })

        // Turning it off asks for the pattern; a wrong one offers to sign out of the account, by its name.
        toggle.performClick()
        assertTrue(awaitMain { lock.getString(R.string.lock_pattern_check_title) in titles() })
        draw(lock.views().last { it is PatternLockerView }, (0..180).map { it * 5f to 150f })
        val hint = lock.getString(R.string.lock_hint_prefix) + lock.getString(R.string.lock_hint_suffix, UserProUtils.userInfo!!.userName)
        assertTrue(awaitMain(500) { lock.views().any { it is TextView && it.isShown && it.text.toString() == hint } })
    }

    @Test
    fun storedPatternLock_isAskedOnReturn_andTheDrawnPatternUnlocks() {
        runBlocking { setPatternLock("01258") }
        SystemInfoRegistry.lastIsBackground = true
        val screen = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        var overlay: CaldedexLockPatternView? = null
        assertTrue(awaitMain { screen.views().firstOrNull { it is CaldedexLockPatternView }?.also { overlay = it as CaldedexLockPatternView } != null })

        draw(all(overlay!!).first { it is PatternLockerView }, pattern01258)
        assertTrue(awaitMain { patternUnlocked == true && screen.views().none { it is CaldedexLockPatternView } })
    }

    @Test
    fun referral_codesAreEnteredOnTheReferralScreen_andTheInviterSeesOneInvited() {
        val inviter = signUp()
        val code = runBlocking { ReferralRepo().getInfo() }.second!!.inviteCode!!
        signUp()
        val invited = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        val noReferrer = invited.getString(R.string.my_referrer, invited.getString(R.string.none))
        invited.tap(noReferrer)
        var field: EditText? = null
        assertTrue(awaitMain { invited.views().firstOrNull { it.id == R.id.editText && it.isShown }?.also { field = it as EditText } != null })
        field!!.setText("NOPE42")
        val cards = invited.messages().size
        invited.tap(invited.getString(android.R.string.ok))
        assertTrue(awaitMain { invited.messages().size > cards })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        field!!.setText(code)
        invited.tap(invited.getString(android.R.string.ok))
        assertTrue(awaitMain { invited.binding.subtitleText.text.toString() == invited.getString(R.string.my_referrer, code) })
        use(inviter)

        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        assertTrue(awaitMain { screen.binding.referralCode.text.toString() == screen.getString(R.string.referral_code, code) })
        assertEquals("Invited: 1 · Days earned: 0", screen.binding.titleText.text.toString())
    }

    @Test
    fun proPlans_openFromTheReadTabsProIcon_andAPurchaseEndsUnpaid() {
        RegionConstants.updateRuntimeRegion(Region.CHINA)
        val token = signUp()
        ActivityCallbackRegistry.depth = 0
        EngineParseHelper.destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(App.getInstance(), MainActivity::class.java).putExtra("token", token)).setup()
        main.get().binding.bottomBar.getChildAt(0).performClick()
        var icon: ImageView? = null
        assertTrue(awaitMain { main.get().views().firstOrNull { it.id == R.id.sort_icon && it.isShown }?.also { icon = it as ImageView } != null })
        assertNotNull(icon!!.drawable)
        icon!!.performClick()
        val proPage = next(main.get(), ProAccountActivity::class.java)
        val pro = proPage.get()
        main.pause().stop().destroy()
        val state = pro.proViewModel.screenState
        assertTrue(awaitMain { state.products.value.size == 4 })

        state.onPay(state.products.value[1], "alipay", false)
        awaitMain(50) { false }
        pro.proViewModel.refreshAccount()
        assertTrue(awaitMain { state.userInfo.value?.level == 0 })
        assertFalse(UserProUtils.isPro())
        // Closed, its Compose content ends, so Compose's UI dispatcher (one for the run) waits on nothing the next test can't run.
        proPage.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
