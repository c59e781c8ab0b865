package autoplay.scroll;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.velbeno.gifshow.autoplay.widget.AutoPlayFeedCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoPlayScrollListenerTest {

    static class Card extends FrameLayout implements AutoPlayFeedCard<FrameLayout> {
        final List<AutoPlayListener> listeners = new ArrayList<>();
        final List<String> calls = new ArrayList<>();

        Card(Context context) {
            super(context);
            listeners.add(new AutoPlayListener() {
                @Override
                public void onScrollStateChanged(int newState) {
                    calls.add("state " + newState);
                }

                @Override
                public void onLayout(int dx, int dy, int direction, int index, int count, int scrollType) {
                    calls.add("layout dir=" + direction + " index=" + index + " count=" + count + " type=" + scrollType);
                }
            });
            listeners.add(null);
        }

        @Override
        public List<AutoPlayListener> getListeners() {
            return listeners;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private RecyclerView listWith(android.view.View... children) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                android.view.View v = children[viewType];
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public int getItemCount() {
                return children.length;
            }
        });
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 100, 1000);
        assertEquals(children.length, rv.getChildCount());
        return rv;
    }

    @Test
    public void scrollDownReportsCardsFromTheTopAndSkipsOtherChildren() {
        Card first = new Card(context);
        Card second = new Card(context);
        RecyclerView rv = listWith(first, new TextView(context), second);
        List<Integer> directions = new ArrayList<>();
        AutoPlayScrollListener listener = new AutoPlayScrollListener(0, (r, d) -> directions.add(d), 0);

        listener.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_DRAGGING);
        listener.onScrolled(rv, 0, 30);

        assertEquals("[state 1, layout dir=1 index=0 count=3 type=0]", first.calls.toString());
        assertEquals("[state 1, layout dir=1 index=1 count=3 type=0]", second.calls.toString());
        // idle RecyclerView with dy != 0: no settle yet
        assertEquals(0, directions.size());

        listener.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("[1]", directions.toString());
    }

    @Test
    public void scrollUpWalksCardsFromTheBottomAndZeroDyIdleSettles() {
        Card first = new Card(context);
        Card second = new Card(context);
        RecyclerView rv = listWith(first, second);
        List<Integer> directions = new ArrayList<>();
        AutoPlayScrollListener listener = new AutoPlayScrollListener(0, (r, d) -> directions.add(d), 0);

        listener.onScrolled(rv, 0, -20);
        assertEquals("[layout dir=-1 index=1 count=2 type=1]", first.calls.toString());
        assertEquals("[layout dir=-1 index=0 count=2 type=1]", second.calls.toString());

        // a horizontal-only scroll with dy == 0 while idle counts as a settle: totals were -20/+5
        listener.onScrolled(rv, 5, 0);
        assertEquals("[-1]", directions.toString());

        // totals were reset, so the next sideways scroll reports right
        listener.onScrolled(rv, 7, 0);
        assertEquals("[-1, 2]", directions.toString());
    }

    @Test
    public void cardFoundByIdInsideAWrapper() {
        Card card = new Card(context);
        card.setId(0x7f0a1234);
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(card);
        RecyclerView rv = listWith(wrapper);
        AutoPlayScrollListener listener = new AutoPlayScrollListener(0x7f0a1234, null, 0);

        listener.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_SETTLING);

        assertEquals("[state 2]", card.calls.toString());
    }
}
