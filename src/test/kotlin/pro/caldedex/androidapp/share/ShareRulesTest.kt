package pro.caldedex.androidapp.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import caldedex.standin.TestBackend
import com.airbnb.mvrx.withState
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.extension.ExtensionClipboardActivity
import pro.caldedex.androidapp.ui.extension.ExtensionMailState
import pro.caldedex.androidapp.ui.extension.ExtensionMailViewModel
import pro.caldedex.androidapp.ui.extension.Group
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import unnamed.UserAccountApi

/** The rules the share sheet and save-by-mail rest on: the forms of a copied link, a taken address, a new folder. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ShareRulesTest {

    /**
     * Holding the field starts TestBackend.server before any test runs, and logIn reads the login
     * codes it records.
     */
    private val server = TestBackend.server

    private fun logIn(email: String) = runBlocking {
        val accounts = caldedexRetrofit.create(UserAccountApi::class.java)
        accounts.requestQuickLoginCode(email, null, null, null)
        // The double `!!` makes the test fail with an exception if the login response has no data
        // or no token.
        val token = accounts.quickLogin(email, null, server.codeSentTo(email)).data!!.token!!
        UserInfoRegistry.token = token
        CaldedexDataManager.instance.setToken(token)
        LibraryKit.dataManager.setToken(token)
    }

    /**
     * Results from background requests reach the view model only through the main looper, so each
     * of up to 400 rounds idles it before checking. With 25 ms sleeps, that gives roughly ten
     * seconds before the test fails.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Only the id and the title are set, since these are the two parts the copied links show.
     */
    private fun card(id: String, title: String) = SearchEngine().apply { userSearchEngineID = id; this.title = title }

    @Test
    fun shareSheet_copiesSeveralCardsAsAList_anImageHighlightAsImage_andSharesAHighlightWithItsNote() {
        val activity = Robolectric.buildActivity(ExtensionClipboardActivity::class.java).setup().get()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The popup is shown through XPopup and the looper is idled, so its rows exist when
        // findViewById looks for them.
        fun show(popup: ShareEnginePopup) = popup.also { XPopup.Builder(activity).asCustom(it).show(); shadowOf(Looper.getMainLooper()).idle() }

        val cards = listOf(card("c1", "Tides"), card("c2", "Waves")).map { EngineViewModel(SearchEngineWithExtras(it), null) }
        show(ShareEnginePopup(activity, cards, null)).findViewById<View>(R.id.lytCopyCaldedexLinkMarkdown).performClick()
        // Two cards copy as Markdown links in list order, separated by one blank line.
        assertEquals("[Tides](caldedex://card?id=c1)\n\n[Waves](caldedex://card?id=c2)", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val image = MarkWithSearchEngine(Mark("c1", "m1").apply { type = 1 }, card("c1", "Tides"))
        show(ShareEnginePopup(activity, image, null)).findViewById<View>(R.id.lytCopyCaldedexLinkMarkdown).performClick()
        // This mark copies as a highlight link labelled image, with no card title.
        assertEquals("[image](caldedex://highlight?id=m1)", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val noted = MarkWithSearchEngine(Mark("c1", "m2").apply { text = "High water"; noteText = "twice a day" }, card("c1", "Tides"))
        show(ShareEnginePopup(activity, noted, null)).findViewById<View>(R.id.lytShare).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        // A share sent through a chooser carries the real intent in EXTRA_INTENT; otherwise the
        // started intent itself holds the text.
        val text = (sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent).getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("\"High water\"\ntwice a day", text)
    }

    @Test
    fun saveByMail_refusesATakenAddress_andCreatesANewFolderForTheMail() {
        logIn("mail-first@example.test")
        val first = ExtensionMailViewModel(ExtensionMailState())
        first.getMailInfo()
        // The prefix is saved only after the settings have loaded.
        waitFor("the first account's settings") { withState(first) { it.mailInfo != null } }
        first.saveMailPrefix("harbour.box")
        waitFor("the first address") { withState(first) { it.mailInfo?.mailBoxPrefix == "harbour.box" } }

        logIn("mail-second@example.test")
        val second = ExtensionMailViewModel(ExtensionMailState())
        second.getMailInfo()
        waitFor("the second account's settings") { withState(second) { it.mailInfo != null } }
        // The prefix is read before the save so the next assertion can show that a refused save
        // leaves it unchanged.
        val before = withState(second) { it.mailInfo!!.mailBoxPrefix }
        second.saveMailPrefix("harbour.box")
        // notifyState is set whether the save succeeds or not, so the refusal is read from its
        // success flag.
        waitFor("the refusal") { withState(second) { it.notifyState != null } }
        assertFalse(withState(second) { it.notifyState!!.success })
        assertEquals(before, withState(second) { it.mailInfo!!.mailBoxPrefix })

        // a folder that does not exist yet is created, then mail goes to it
        second.saveGroup(Group(null, "From mail"))
        // The wait is on the group name because the folder was sent with a null id.
        waitFor("the new folder") { withState(second) { it.mailInfo?.group?.groupName == "From mail" } }
    }
}
