/*
 * Binds three suggestions to a real RecyclerView under Robolectric and lays it out so rows exist.
 * It then reads the second row's views and clicks it. The listener records the tapped position and
 * the item's selected flag at the moment the listener runs. That flag is still false, which shows
 * the adapter calls back before marking the item selected.
 */
package pro.caldedex.androidapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.entity.Aisearch;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.caldedex.androidapp.R;

/** The smart-folder suggestion list: a row shows name, description and text cover; a tap selects only that row. */
@RunWith(RobolectricTestRunner.class)
public class AisearchSuggestAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each helper suggestion gets cover type 1, which the assertions show as a letter in tvInbox
     * with ivInbox hidden. The letter is the first character of the name, so the name must be
     * non-empty.
     */
    private static Aisearch suggestion(String id, String name) {
        Aisearch aisearch = new Aisearch();
        aisearch.setIdStr(id);
        aisearch.setName(name);
        aisearch.setCoverType(1);
        aisearch.setCoverContent(name.substring(0, 1));
        return aisearch;
    }

    @Test
    public void aTapSelectsOnlyThatRowAndReportsItsPosition() {
        // The suggestions come from the API as JSON, description included
        Aisearch books = new Gson().fromJson(
                "{\"idStr\":\"b\",\"name\":\"Books\",\"coverType\":1,\"coverContent\":\"B\",\"description\":\"Cards saved from book sites\"}",
                Aisearch.class);
        List<Aisearch> items = Arrays.asList(suggestion("a", "Articles"), books, suggestion("c", "Code"));
        // The first suggestion starts selected, so the tap on another row must clear it.
        items.get(0).setSelected(true);
        List<Integer> taps = new ArrayList<>();
        List<Boolean> selectedWhenTold = new ArrayList<>();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new AisearchSuggestAdapter(items, context, (view, position) -> {
            taps.add(position);
            selectedWhenTold.add(items.get(position).isSelected());
        }));
        // An exact 480 by 1600 measure and a layout pass make RecyclerView create and bind its
        // rows. Without them, getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);

        // Child index matches adapter position here, because the list starts at the top and all
        // three rows fit.
        View second = list.getChildAt(1);
        assertEquals("Books", ((TextView) second.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Cards saved from book sites", ((TextView) second.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("B", ((TextView) second.findViewById(R.id.tvInbox)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.ivInbox).getVisibility());
        assertTrue(list.getChildAt(0).findViewById(R.id.lytRoot).isSelected());

        second.findViewById(R.id.lytRoot).performClick();

        assertEquals(Arrays.asList(1), taps);
        // The flag read inside the callback is false, so selection changes after the listener is
        // told.
        assertEquals(Arrays.asList(false), selectedWhenTold);
        // After the tap, only Books is selected; the first row's earlier selection is gone.
        assertFalse(items.get(0).isSelected());
        assertTrue(items.get(1).isSelected());
        assertFalse(items.get(2).isSelected());
    }
}
