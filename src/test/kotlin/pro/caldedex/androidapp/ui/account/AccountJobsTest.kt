package pro.caldedex.androidapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import caldedex.standin.TestBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.hasPatternLock
import pro.caldedex.androidapp.common.delegate.patternUnlocked
import pro.caldedex.androidapp.common.delegate.setPatternLock
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.LogoutEvent
import pro.caldedex.androidapp.data.Region
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.LibraryKit.dataManager
import pro.caldedex.androidapp.ui.lock.CaldedexLockPatternView
import pro.caldedex.androidapp.ui.lock.LockActivity
import pro.caldedex.androidapp.ui.lock.patternlockview.PatternLockerView
import pro.caldedex.androidapp.ui.login.LoginAccountActivity
import pro.caldedex.androidapp.ui.login.LoginVerificationActivity
import pro.caldedex.androidapp.ui.login.StartActivity
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.main.SuperProPopup
import pro.caldedex.androidapp.ui.main.setting.MoreActivity
import pro.caldedex.androidapp.ui.pro.ProAccountActivity
import pro.caldedex.androidapp.ui.referral.ReferralActivity
import pro.caldedex.androidapp.ui.referral.ReferralRepo
import pro.caldedex.androidapp.ui.welcome.RegionItemModel_
import pro.caldedex.androidapp.ui.welcome.WelcomeActivity
import pro.caldedex.androidapp.ui.welcome.WelcomeContentPagerAdapter
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.CaldedexFetcher2
import unnamed.EventBus
import unnamed.UserAccountApi

/**
 * The account jobs (issue 23) through the program's own screens, on the real App and its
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

    /** Leaves the region, the lock and the cached user as a fresh start has them (other classes share the statics). */
    @After
    fun restore() {
        RegionConstants.updateRuntimeRegion(RegionConstants.packageRegion)
        runBlocking { setPatternLock("") }
        UserProUtils.userInfo = null
    }

    @Test
    fun regionChoice_isApplied_andTheStartScreenOffersItsSignIns() {
        RegionConstants.updateRuntimeRegion(Region.INTERNATIONAL)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, Intent().putExtra("intent_type", "region"))
            .setup().get()
        val list = welcome.findViewById<RecyclerView>(R.id.recycler_view)
        val controller = (welcome.contentAdapter as WelcomeContentPagerAdapter).regionController
        val china = controller.adapter.copyOfModels.indexOfFirst { it.id() == RegionItemModel_().id("CN").id() }
        list.scrollToPosition(china)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(china)!!.itemView.performClick()
        assertTrue(RegionConstants.runtimeRegionIsChina)

        welcome.binding.subtitle.performClick()
        assertEquals(MainActivity::class.java.name, opened(welcome)!!.component!!.className)

        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertNotNull(start.findViewById(R.id.start_china_wechat))
        assertNull(start.findViewById(R.id.start_global_google))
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
    fun emailCodeLogin_reachesTheMainScreenWithTheToken() {
        val email = "login-${System.nanoTime()}@example.test"
        val page = Robolectric.buildActivity(LoginAccountActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.login_account_input).setText(email)
        page.findViewById<View>(R.id.login_account_next).performClick()
        var next: Intent? = null
        assertTrue(awaitMain { opened(page)?.also { next = it } != null })
        assertEquals(LoginVerificationActivity::class.java.name, next!!.component!!.className)

        val codePage = Robolectric.buildActivity(LoginVerificationActivity::class.java, next).setup().get()
        codePage.binding.codeInput.setText(server.codeSentTo(email))
        codePage.binding.resendLayout.performClick()
        var main: Intent? = null
        assertTrue(awaitMain { opened(codePage)?.also { main = it } != null })
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertFalse(main!!.getStringExtra("token").isNullOrEmpty())
    }

    @Test
    fun rename_isSavedOnTheServer_andLogoutIsAnnounced() {
        signUp()
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        account.binding.phoneNickName.performClick()
        var field: EditText? = null
        assertTrue(awaitMain { account.views().firstOrNull { it.id == R.id.edit_name }?.also { field = it as EditText } != null })
        field!!.setText("Harbour Reader")
        account.views().first { it.id == R.id.tv_confirm }.performClick()
        assertTrue(awaitMain { account.binding.tvNickname.text.toString() == "Harbour Reader" })
        assertEquals("Harbour Reader", runBlocking { CaldedexFetcher2().getUserInfo() }.second!!.nickName)

        val events = mutableListOf<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { EventBus.events.collect { events.add(it?.event) } }
        account.binding.btnLogout.performClick()
        assertTrue(awaitMain { events.any { it is LogoutEvent } })
        watch.cancel()
    }

    @Test
    fun appLock_isProGated_forAFreeAccount() {
        signUp()
        UserProUtils.userInfo = runBlocking { CaldedexFetcher2().getUserInfo() }.second
        val lock = Robolectric.buildActivity(LockActivity::class.java).setup().get()
        val toggle = lock.findViewById<Switch>(R.id.toggle_switch)
        toggle.performClick()
        assertTrue(awaitMain { lock.views().any { it is SuperProPopup } })
        assertFalse(toggle.isChecked)
        assertFalse(runBlocking { hasPatternLock() })
    }

    @Test
    fun storedPatternLock_isAskedOnReturn_andTheDrawnPatternUnlocks() {
        runBlocking { setPatternLock("01258") }
        SystemInfoRegistry.lastIsBackground = true
        val screen = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        var overlay: CaldedexLockPatternView? = null
        assertTrue(awaitMain { screen.views().firstOrNull { it is CaldedexLockPatternView }?.also { overlay = it as CaldedexLockPatternView } != null })

        val board = all(overlay!!).first { it is PatternLockerView }
        board.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        board.layout(0, 0, 900, 900)
        // Along the top row, then down the right column: cells 0, 1, 2, 5, 8.
        val path = (0..180).map { it * 5f to 150f } + (0..150).map { 750f to 150f + it * 5f }
        val t = SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, path[0].first, path[0].second, 0))
        path.forEach { (x, y) -> board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0)) }
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 750f, 750f, 0))

        assertTrue(awaitMain { patternUnlocked == true && screen.views().none { it is CaldedexLockPatternView } })
    }

    @Test
    fun referral_showsTheStandInsInviteInfo() {
        val inviter = signUp()
        val code = runBlocking { ReferralRepo().getInfo() }.second!!.inviteCode!!
        signUp()
        assertTrue(runBlocking { ReferralRepo().invite(code) }.first.success)
        use(inviter)

        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        assertTrue(awaitMain { screen.binding.referralCode.text.toString() == screen.getString(R.string.referral_code, code) })
        assertEquals(screen.getString(R.string.referral_count, 1, 0), screen.binding.titleText.text.toString())
    }

    @Test
    fun proPlans_areListed_andAPurchaseEndsUnpaid() {
        RegionConstants.updateRuntimeRegion(Region.CHINA)
        signUp()
        val pro = Robolectric.buildActivity(ProAccountActivity::class.java).setup().get()
        val state = pro.proViewModel.screenState
        assertTrue(awaitMain { state.products.value.size == 4 })

        state.onPay(state.products.value[1], "alipay", false)
        awaitMain(50) { false }
        pro.proViewModel.refreshAccount()
        assertTrue(awaitMain { state.userInfo.value?.level == 0 })
        assertFalse(UserProUtils.isPro())
    }
}
