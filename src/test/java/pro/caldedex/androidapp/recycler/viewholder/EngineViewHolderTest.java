/*
 * Inflates item_engine_card, binds one EngineViewModel to it through EngineViewHolder and reads
 * the views back: title, site, the tag chips in the labels container, and the content line limit,
 * which depends on whether the card has tags. Binding work is posted, so bind idles the main
 * looper before returning the binding, and a later title change needs another idle before it
 * shows.
 */
package pro.caldedex.androidapp.recycler.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pro.caldedex.androidapp.databinding.ItemEngineCardBinding;
import pro.caldedex.androidapp.databinding.ItemEngineCardBindingImpl;
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel;

/** A saved card bound by EngineViewHolder through item_engine_card (a screen wide enough for two tags). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h800dp")
public class EngineViewHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each tag uses its text as both its id and its name. Type 0 is the case these tests expect to
     * show the detailed layout rather than the simple one.
     */
    private static EngineViewModel card(String title, String site, String... tags) {
        SearchEngine engine = new SearchEngine();
        engine.setTitle(title);
        engine.setHomeURL(site);
        engine.setType(0);
        SearchEngineWithExtras extras = new SearchEngineWithExtras(engine);
        for (String tag : tags) {
            extras.tagList.add(new Tag(tag, tag));
        }
        return new EngineViewModel(extras, null);
    }

    private ItemEngineCardBinding bind(EngineViewModel card) {
        // Passing a FrameLayout as parent without attaching gives the root its layout params while
        // leaving it detached.
        ItemEngineCardBinding binding = ItemEngineCardBinding.inflate(LayoutInflater.from(context),
                new FrameLayout(context), false);
        // Each call binds a fresh holder at position 0.
        new EngineViewHolder(binding).bindViewData(card, 0, context, null);
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    /**
     * Joins the chips' text with single spaces, in child order; every child of labels must be a
     * TextView or the cast fails.
     */
    private static String labels(ItemEngineCardBinding binding) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < binding.labels.getChildCount(); i++) {
            text.append(((TextView) binding.labels.getChildAt(i)).getText()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void theCardShowsItsTitleSiteAndTags() {
        ItemEngineCardBinding binding = bind(card("Slow reading", "example.org", "essays", "books"));

        assertTrue(binding instanceof ItemEngineCardBindingImpl);
        // Type 0 shows the detailed block and hides the simple one.
        assertEquals(View.VISIBLE, binding.lytDetail.getVisibility());
        assertEquals(View.GONE, binding.lytSimple.getVisibility());
        assertEquals("Slow reading", binding.tvTitle.getText().toString());
        assertEquals("example.org", binding.tvUrl.getText().toString());
        assertEquals(View.VISIBLE, binding.labels.getVisibility());
        // The chips come out in the order the tags were added.
        assertEquals("essays books", labels(binding));
        // with a tag row the text keeps two lines
        assertEquals(2, binding.tvContent.getMaxLines());
    }

    @Test
    public void aCardWithoutTagsHidesTheTagRowAndGivesTheTextFourLines() {
        ItemEngineCardBinding binding = bind(card("Untagged", "example.net"));

        assertEquals(View.GONE, binding.labels.getVisibility());
        // Without tags the content gets four lines instead of two.
        assertEquals(4, binding.tvContent.getMaxLines());
        assertEquals("example.net", binding.tvUrl.getText().toString());
    }

    @Test
    public void aTitleChangeRebindsTheCard() {
        EngineViewModel card = card("Draft", "example.org");
        ItemEngineCardBinding binding = bind(card);

        // The title is observable, so the change reaches tvTitle on the next main-loop turn
        // without binding again.
        card.getTitle().set("Final");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Final", binding.tvTitle.getText().toString());
    }
}
