package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The card stack keeps a valid top card when its data changes (CardStackObserver). */
@RunWith(RobolectricTestRunner.class)
public class CardStackObserverTest {
    private final List<String> cards = new ArrayList<>();
    private CardStackView stack;
    private CardStackLayoutManager manager;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 0; i < 6; i++) {
            cards.add("card " + i);
        }
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(200, 300));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(cards.get(position));
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        };
        stack = new CardStackView(activity);
        manager = new CardStackLayoutManager(activity, null);
        stack.setLayoutManager(manager);
        stack.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new CardStackObserver(stack));
        activity.setContentView(stack, new ViewGroup.LayoutParams(400, 600));
        settle();
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        stack.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        stack.layout(0, 0, 400, 600);
    }

    private void swipeTwice() {
        stack.swipe();
        settle();
        stack.swipe();
        settle();
        assertEquals(2, manager.getTopPosition());
        assertEquals("card 2", ((TextView) manager.findViewByPosition(2)).getText().toString());
    }

    @Test
    public void reloadShowsTheFirstCardAgain() {
        swipeTwice();
        adapter.notifyDataSetChanged();
        settle();
        assertEquals(0, manager.getTopPosition());
        assertEquals("card 0", ((TextView) manager.findViewByPosition(0)).getText().toString());
    }

    @Test
    public void insertBeforeTheTopCardShowsTheInsertedCard() {
        swipeTwice();
        cards.add(1, "new card");
        adapter.notifyItemInserted(1);
        settle();
        assertEquals(1, manager.getTopPosition());
        assertEquals("new card", ((TextView) manager.findViewByPosition(1)).getText().toString());
    }
}
