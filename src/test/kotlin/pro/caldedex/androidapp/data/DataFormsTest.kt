/*
 * Checks two text forms. One is AIAnswer.toString, whose output depends on the copy-selection
 * reader setting and on whether a card is attached. The other is LinkName.toLink, which turns a
 * tag's place in a TreeData tree into a chain of names joined through link. The setting is saved
 * in setUp and restored in tearDown, because the test changes a stored value.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContextInitializer
import unnamed.ReaderSettings
import pro.caldedex.androidapp.adapter.tree.TreeData

/**
 * The plain-text forms the reader and the tag sync hand on: an AI answer as copied, and a tag's
 * place in the tag tree as the linked names the server takes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DataFormsTest {

    /**
     * The setting's value before the test, put back in tearDown.
     */
    private var copySelection = true

    @Before
    fun setUp() {
        AppContextInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
        copySelection = ReaderSettings.readerAssistantCopySelection
    }

    @After
    fun tearDown() {
        ReaderSettings.readerAssistantCopySelection = copySelection
    }

    @Test
    fun aiAnswerCopiesTheSelectionOnlyWhileTheAssistantSettingSaysSo() {
        ReaderSettings.readerAssistantCopySelection = true
        // With copying on, the output is the selection, a blank line, then the answer.
        assertEquals("picked text\n\nthe answer", AIAnswer("picked text", "why?", "the answer").toString())
        ReaderSettings.readerAssistantCopySelection = false
        // With copying off, only the answer is left.
        assertEquals("the answer", AIAnswer("picked text", "why?", "the answer").toString())
        val card = SearchEngine().apply { title = "Card"; targetURL = "https://a.test" }
        // With a card, the output is its title and URL lines, then the question and the answer,
        // each after a blank line; the setting is still off here, so x does not appear.
        assertEquals("Card\nhttps://a.test\n\nwhy?\n\nthe answer", AIAnswer("x", "why?", "the answer", card).toString())
    }

    @Test
    fun tagPathBecomesLinkedNamesFromTheRoot() {
        // The root's name holds a/b with a trailing slash at level 0, and the child c sits at
        // level 1 under it.
        val root = TreeData(TagWithSearchEngine(Tag("t1", "a/b/")), 0)
        val child = TreeData(TagWithSearchEngine(Tag("t2", "c")), 1).apply { parentData = root }

        val link = LinkName.toLink(child)
        // Following link from the head gives a, b, c, so the root's path comes first and the
        // child's name last.
        assertEquals(listOf("a", "b", "c"), generateSequence(link) { it.link }.map { it.name }.toList())
        val single = LinkName.toLink(TreeData(TagWithSearchEngine(Tag("t3", "solo/")), 0))
        // A root with no children keeps its name whole, trailing slash included, and has no link.
        assertEquals("solo/", single.name)
        assertNull(single.link)
    }
}
