/*
 * Drives the account screens under Robolectric against the shared backend server: sign-in input
 * that is neither an email nor a phone, a password reset by emailed code, a wrong unlock pattern,
 * and the Pro check. Each test acts as a user would. It finds a shown text, clicks the first view
 * up the tree that takes clicks, then waits on the main looper and builds the next screen from the
 * intent that started it. Region, lock and cached user are static, so restore resets them after
 * every test.
 */
package pro.caldedex.androidapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import caldedex.standin.TestBackend
import com.caldedex.data.bean.UserInfo
import kotlinx.coroutines.runBlocking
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
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.patternUnlocked
import pro.caldedex.androidapp.common.delegate.setPatternLock
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.ui.lock.CaldedexLockPatternView
import pro.caldedex.androidapp.ui.lock.patternlockview.PatternLockerView
import unnamed.LoginType
import pro.caldedex.androidapp.ui.login.LoginAccountActivity
import pro.caldedex.androidapp.ui.login.LoginResetPasswordActivity
import pro.caldedex.androidapp.ui.login.LoginVerificationActivity
import pro.caldedex.androidapp.ui.main.setting.MoreActivity
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.UserAccountApi
import java.time.Duration

/** The rules and error paths the account jobs rest on: sign-in input and codes, the lock, the Pro check. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class AccountRulesTest {

    /**
     * A backend server shared across test classes; codeSentTo gives the code it holds for an
     * address, or null when it sent none.
     */
    private val server = TestBackend.server

    /** Runs the main looper (and its clock) until [done] holds. */
    private fun awaitMain(tries: Int = 250, done: () -> Boolean): Boolean {
        // Each try moves the looper clock 20 ms and runs what falls due, then sleeps 20 ms of real
        // time for background work; 250 tries give about 5 s of looper time. With a check that
        // never holds, as awaitMain(25) { false }, it only lets time pass.
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The screen of [cls] that [from] started, as Android starts it. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        // Pops started intents until one names cls and keeps it; intents popped before it are
        // dropped. The sequence stops at the first null, so later rounds look again.
        assertTrue(cls.simpleName, awaitMain { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.also { intent = it } != null })
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps [word] as a user does: the tap lands on the shown word's view or the first of its parents that takes it. */
    private fun Activity.tap(word: String) {
        var target: View? = all(window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == word }
        assertNotNull(word, target)
        // Climbs to the first ancestor with a click listener; the decor view's parent is not a
        // View, so reaching the top without one fails naming the word.
        while (!target!!.hasOnClickListeners()) target = target.parent as? View ?: throw AssertionError("nothing takes a tap on \"$word\"")
        target.performClick()
    }

    /** Leaves the region, the lock and the cached user as a fresh start has them (other classes share the statics). */
    @After
    fun restore() {
        RegionConstants.updateRuntimeRegion(RegionConstants.packageRegion)
        // An empty pattern clears any lock a test set.
        runBlocking { setPatternLock("") }
        UserProUtils.userInfo = null
    }

    @Test
    fun signIn_sendsNoCodeForInputThatIsNeitherAnEmailNorAPhone_andAForgottenPasswordIsResetByTheCodeSent() {
        val page = Robolectric.buildActivity(LoginAccountActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.login_account_input).setText("harbour reader")
        page.findViewById<View>(R.id.login_account_next).performClick()
        // Gives anything the click started 25 rounds to land before checking that nothing did.
        awaitMain(25) { false }
        assertNull(shadowOf(page).nextStartedActivity)
        assertNull(server.codeSentTo("harbour reader"))

        // nanoTime keeps the address new on each run, so a fresh account is made on the shared
        // server.
        val email = "reset-${System.nanoTime()}@example.test"
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        // Creates the account by quick login with the recorded code; !! fails here if none was
        // recorded.
        runBlocking { accounts.requestQuickLoginCode(email, null, null, null); accounts.quickLogin(email, null, server.codeSentTo(email)!!) }
        // The account page in its forgotten-password form (no screen of the program opens it).
        val forget = Robolectric.buildActivity(LoginAccountActivity::class.java, Intent()
            .putExtra("intent_type", LoginType.TypeForgetPassword.name).putExtra("intent_data", email)).setup().get()
        forget.tap(forget.getString(R.string.login_account_next))
        val codePage = next(forget, LoginVerificationActivity::class.java)
        // The code the server holds for the email once the forgotten-password page has asked for
        // one.
        val sent = server.codeSentTo(email)!!
        // Types a code sure to differ from the sent one: 111111 if sent is 000000, else 000000.
        codePage.binding.codeInput.setText(if (sent == "000000") "111111" else "000000")
        codePage.tap(codePage.getString(R.string.login_verification_verify))
        // After 50 rounds a wrong code must not have opened the reset screen.
        awaitMain(50) { false }
        assertNull(shadowOf(codePage).nextStartedActivity)
        codePage.binding.codeInput.setText(sent)
        codePage.tap(codePage.getString(R.string.login_verification_verify))

        val reset = next(codePage, LoginResetPasswordActivity::class.java)
        reset.findViewById<EditText>(R.id.first_input_edit_text).setText("harbour-tide-42")
        reset.findViewById<EditText>(R.id.second_input_edit_text).setText("harbour-tide-42")
        reset.tap(reset.getString(R.string.login_reset_password_submit))
        // The page finishes once the new password is saved; the login below proves the server took
        // it.
        assertTrue(awaitMain { reset.isFinishing })
        assertNotNull(runBlocking { accounts.login(email, "harbour-tide-42") }.data?.token)
    }

    @Test
    fun wrongPattern_keepsTheAppLocked_andSaysSo() {
        runBlocking { setPatternLock("01258") }
        // Marks the app as back from the background; the wait below expects the lock overlay on
        // the new screen.
        SystemInfoRegistry.lastIsBackground = true
        val screen = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        var overlay: View? = null
        assertTrue(awaitMain { all(screen.window.decorView).firstOrNull { it is CaldedexLockPatternView }?.also { overlay = it } != null })
        val board = all(overlay!!).first { it is PatternLockerView }
        // A fixed 900 by 900 board maps touches to cells: with rows 300 high, y = 150 is the
        // middle of the top row.
        board.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        board.layout(0, 0, 900, 900)
        // Along the top row only: cells 0, 1, 2.
        val t = SystemClock.uptimeMillis()
        // One shared time stamp: down at x = 0, then 181 moves from x = 0 to 900 in steps of 5,
        // then up at x = 900.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 150f, 0))
        (0..180).forEach { board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, it * 5f, 150f, 0)) }
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 900f, 150f, 0))

        val incorrect = screen.getString(R.string.lock_pattern_incorrect_tip)
        assertTrue(awaitMain { all(overlay!!).any { it is TextView && it.text.toString() == incorrect } })
        // patternUnlocked may be null, so it is compared with true rather than negated.
        assertFalse(patternUnlocked == true)
        assertTrue(overlay!!.parent != null)
    }

    @Test
    fun proCheck_holdsForAFreeOrExpiredAccount() {
        // No cached user, a level-0 user and an expired level-1 user each count as not Pro.
        UserProUtils.userInfo = null
        assertFalse(UserProUtils.isPro())
        UserProUtils.userInfo = UserInfo().apply { level = 0 }
        assertFalse(UserProUtils.isPro())
        UserProUtils.userInfo = UserInfo().apply { level = 1; isExpire = true }
        assertFalse(UserProUtils.isPro())
    }
}
