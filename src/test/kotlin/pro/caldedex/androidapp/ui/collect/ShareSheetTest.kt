package pro.caldedex.androidapp.ui.collect

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.caldedex.data.entity.GroupBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentCollectHomeBinding
import pro.caldedex.androidapp.ui.LibraryKit
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.ui.welcome.WelcomeActivity

/**
 * The share-sheet target (job 14): another app shares a link to CollectActivity; the sheet saves
 * it, through CollectHomeViewModel, into the folder and with the tag picked, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ShareSheetTest {

    private fun share(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    /** Runs the main looper until the condition holds (Mavericks and the requests run off it). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    // (A phone's height: the saved card's buttons show below its card.)
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aSharedLinkIsSavedInTheChosenFolderWithItsTags_andSharedAgainItsSavedCardIsEditedWithThem() {
        LibraryKit.signIn()
        val api = LibraryKit.api
        val folder: GroupBean = api.postGroupCreate(mapOf("groupName" to "Field trips", "coverType" to 0)).blockingFirst().data
        listOf("birds", "coast").forEach { api.tagNew(mapOf("linkedName" to it)).blockingFirst() }
        LibraryKit.sync()
        val url = "https://example.test/coastal-birds"

        // The sheet opens on the shared text and reads the link's title.
        val controller = Robolectric.buildActivity(CollectActivity::class.java, share("Worth a read: $url")).setup()
        val activity = controller.get()
        val sheet = FragmentCollectHomeBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<CollectHomeFragment>().single().requireView())
        waitFor("the link's title") { sheet.siteTitleET.text.toString() == "coastal birds" }

        // The folder row, then "Field trips" on the folder page.
        LibraryKit.tap(sheet.groupRL)
        val movePage = LibraryKit.await { LibraryKit.fragments(activity.supportFragmentManager, CardMoveFragment::class.java).firstOrNull()?.view }
        LibraryKit.tap(LibraryKit.row(movePage.findViewById(R.id.recyclerView), "Field trips").findViewById(R.id.lytInbox))
        waitFor("the folder shown") { sheet.folderNameTV.text.toString() == "Field trips" }

        // The tag row, then "birds" and "coast" on the tag page and its Done.
        LibraryKit.tap(sheet.tagRL)
        val tagPage = LibraryKit.await { LibraryKit.fragments(activity.supportFragmentManager, TagAddFragment::class.java).firstOrNull()?.view }
        listOf("birds", "coast").forEach { LibraryKit.tap(LibraryKit.row(tagPage.findViewById(R.id.tagRecycler1), it)) }
        LibraryKit.tap(tagPage.findViewById(R.id.tvModalComplete))
        waitFor("the tags shown") { sheet.tagNameTV.text.toString() == "birds, coast" }

        // Collect: the stand-in holds the card in the folder, with the tags.
        LibraryKit.tap(sheet.completeTV)
        LibraryKit.await { activity.isFinishing.takeIf { it } }
        // (The sheet posts its finish once for each state that ends it: all have run before a device destroys it.)
        LibraryKit.frames(500)
        controller.pause().stop().destroy()
        fun saved() = api.postSearch(mapOf("keyword" to "coastal birds")).blockingFirst().data.single { it.targetURL == url }
        assertEquals("coastal birds", saved().title)
        assertEquals(folder.groupId, saved().groupId)
        assertEquals(setOf("birds", "coast"), saved().tags?.map { it.name }?.toSet())

        // Shared again once synced: the sheet says it is saved, and "Edit the saved card" shows its tags; saving keeps them
        // and saves a note typed there.
        LibraryKit.sync()
        val again = Robolectric.buildActivity(CollectActivity::class.java, share(url)).setup()
        val edit = FragmentCollectHomeBinding.bind(again.get().supportFragmentManager.fragments.filterIsInstance<CollectHomeFragment>().single().requireView())
        waitFor("the saved card") { edit.existsEditTV.isShown }
        LibraryKit.tap(edit.existsEditTV)
        waitFor("the saved card's form") { edit.siteTitleET.text.toString() == "coastal birds" }
        assertEquals("birds, coast", edit.tagNameTV.text.toString())
        val note = "Replace at 0.5% stretch & re-tie"
        // (Typed once the form has settled, as a user reads it first: half a second after the form is filled, its title
        // field hands its text on, and the form drawn again writes the stored note back into the note field.)
        LibraryKit.frames(1000)
        edit.siteContentET.setText(note)
        LibraryKit.frames(600) // (the field hands its text on after half a second)
        LibraryKit.tap(edit.completeTV)
        LibraryKit.await { again.get().isFinishing.takeIf { it } }
        LibraryKit.frames(500)
        again.pause().stop().destroy()
        assertEquals(setOf("birds", "coast"), saved().tags?.map { it.name }?.toSet())
        assertEquals(note, saved().description)

        // A note shared as HTML is saved with its text.
        val html = "<p>Slack water at <b>14:20</b></p>"
        val htmlShare = Robolectric.buildActivity(CollectActivity::class.java, Intent(Intent.ACTION_SEND).setType("text/html").putExtra(Intent.EXTRA_HTML_TEXT, html)).setup()
        val noteSheet = FragmentCollectHomeBinding.bind(htmlShare.get().supportFragmentManager.fragments.filterIsInstance<CollectHomeFragment>().single().requireView())
        waitFor("the shared note") { noteSheet.noteET.text.toString() == html }
        LibraryKit.tap(noteSheet.completeTV)
        LibraryKit.await { htmlShare.get().isFinishing.takeIf { it } }
        LibraryKit.frames(500)
        htmlShare.pause().stop().destroy()
        assertEquals(html, api.postSearch(mapOf("keyword" to "slack water")).blockingFirst().data.single().content)

        // An image that can no longer be read (its app took the permission back) is not saved: the sheet stays, with
        // its button back.
        val imageShare = Robolectric.buildActivity(CollectActivity::class.java, Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.gallery/photos/7"))).setup()
        val imageSheet = FragmentCollectHomeBinding.bind(imageShare.get().supportFragmentManager.fragments.filterIsInstance<CollectHomeFragment>().single().requireView())
        waitFor("the image form") { imageSheet.imageLL.isShown }
        LibraryKit.tap(imageSheet.completeTV)
        waitFor("the button back") { imageSheet.completeTV.isShown }
        assertFalse(imageShare.get().isFinishing)
        imageShare.pause().stop().destroy()
    }

    @Test
    fun withoutATokenTheSheetClosesAndOpensTheWelcomeScreen() {
        UserInfoRegistry.token = ""
        CaldedexDataManager.instance.setToken(null)
        val activity = Robolectric.buildActivity(CollectActivity::class.java, share("https://example.test/x")).setup().get()
        waitFor("the welcome screen") { shadowOf(activity).nextStartedActivity?.component?.className == WelcomeActivity::class.java.name }
    }
}
