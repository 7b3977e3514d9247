/*
 * Binds three kinds of row to their holders, a folder row, a highlight row and a reader highlight
 * row, each from a model built in code, then checks text, visibility, selection and line limits.
 * The application context is registered with AppContextRegistry before every test, and each bind
 * idles the main looper so posted binding work has run before the asserts read the views.
 */
package pro.caldedex.androidapp.recycler.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.caldedex.androidapp.databinding.ItemGroupCardBinding;
import pro.caldedex.androidapp.databinding.ItemMarkCardBinding;
import pro.caldedex.androidapp.databinding.ItemReaderMarkCardBinding;
import pro.caldedex.androidapp.recycler.viewmodel.GroupViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;
import unnamed.AppContextRegistry;

/** Folder and highlight rows bound by their holders through their real layouts. */
@RunWith(RobolectricTestRunner.class)
public class ListRowHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Registration happens before any holder is created in the test.
        AppContextRegistry.register(context);
    }

    @Test
    public void aFolderRowShowsItsNameAndCardCountAndItsSelection() {
        GroupBean folder = new GroupBean();
        folder.setGroupId("g1");
        folder.setGroupName("Reading");
        // The count shown is the size of this list: three empty cards give "3".
        folder.setSearchEngines(Arrays.asList(new SearchEngine(), new SearchEngine(), new SearchEngine()));
        GroupViewModel row = new GroupViewModel(folder, null);
        // Selection is set before binding, and the asserts expect it to appear on the lytInbox
        // container.
        row.selected.set(true);

        // Inflated without a parent, since only the bound views are read.
        ItemGroupCardBinding binding = ItemGroupCardBinding.inflate(LayoutInflater.from(context));
        new GroupBoxViewHolder(binding).bindViewData(row, 0, context, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Reading", binding.tvName.getText().toString());
        assertEquals("3", binding.tvCount.getText().toString());
        assertTrue(binding.lytInbox.isSelected());
    }

    /**
     * Every highlight row uses a type 0 card; only the text and the note vary.
     */
    private ItemMarkCardBinding highlight(String text, String note) {
        Mark mark = new Mark();
        mark.setText(text);
        mark.setNoteText(note);
        SearchEngine card = new SearchEngine();
        card.setType(0);
        MarkViewModel row = new MarkViewModel(new MarkWithSearchEngine(mark, card), null);
        ItemMarkCardBinding binding = ItemMarkCardBinding.inflate(LayoutInflater.from(context));
        new MarkViewHolder(binding).bindViewData(row, 0, context, null);
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    @Test
    public void aHighlightRowShortensItsTextBesideANote() {
        // A highlight with a note gets 2 lines of text, while a null note leaves it 5.
        assertEquals(2, highlight("A line worth keeping", "why it matters").tvText.getMaxLines());
        assertEquals(5, highlight("Another line", null).tvText.getMaxLines());
    }

    /**
     * Type 0 is a text highlight and type 1 an image highlight, and the card title is fixed so its
     * display can be checked.
     */
    private ItemReaderMarkCardBinding readerHighlight(int type, String text, String note) {
        Mark mark = new Mark();
        mark.setType(type);
        mark.setText(text);
        mark.setNoteText(note);
        SearchEngine card = new SearchEngine();
        card.setTitle("Slow reading");
        // The card's title, not the "Inbox" argument, is what countView is expected to show.
        MarkViewModel row = new MarkViewModel(new MarkWithSearchEngine(mark, card), "Inbox", null);
        ItemReaderMarkCardBinding binding = ItemReaderMarkCardBinding.inflate(LayoutInflater.from(context));
        new MarkReaderViewHolder(binding).bindViewData(row, 0, context, null);
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    @Test
    public void aReaderHighlightShowsItsNoteAndSourceButAnImageHighlightKeepsFiveLines() {
        // A text highlight with a note shows the note in the subtitle row.
        ItemReaderMarkCardBinding text = readerHighlight(0, "A line worth keeping", "why it matters");
        assertEquals("A line worth keeping", text.tvText.getText().toString());
        assertEquals("why it matters", text.subtitleView.getText().toString());
        assertEquals(View.VISIBLE, text.subtitleView.getVisibility());
        assertEquals("Slow reading", text.countView.getText().toString());
        // With the note row showing, the text is cut to 2 lines, the same limit as in the plain
        // highlight row.
        assertEquals(2, text.tvText.getMaxLines());

        // an image highlight shows its note as the text, with no separate note row
        ItemReaderMarkCardBinding image = readerHighlight(1, null, "a chart");
        // The text is null here, so the note takes its place in tvText.
        assertEquals("a chart", image.tvText.getText().toString());
        assertEquals(View.GONE, image.subtitleView.getVisibility());
        // With no separate note row, the image highlight keeps the 5-line limit.
        assertEquals(5, image.tvText.getMaxLines());
    }
}
