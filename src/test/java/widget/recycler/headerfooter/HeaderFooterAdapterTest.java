package widget.recycler.headerfooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeaderFooterAdapterTest {

    static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count = 3;
        final StringBuilder bound = new StringBuilder();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bound.append(position);
        }

        @Override
        public int getItemViewType(int position) {
            return 7;
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void wrapsContentRowsWithHeaderAndFooterRows() {
        Context context = RuntimeEnvironment.getApplication();
        TextAdapter content = new TextAdapter();
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(content);
        View header = new View(context);
        View footer = new View(context);
        assertTrue(adapter.headerViews.addView(header));
        assertFalse(adapter.headerViews.addView(header));
        adapter.footerViews.addView(footer);

        assertEquals(5, adapter.getItemCount());
        assertTrue(adapter.isHeaderPosition(0));
        assertTrue(adapter.isFooterPosition(4));
        assertEquals(7, adapter.getItemViewType(1));

        FrameLayout parent = new FrameLayout(context);
        int headerType = adapter.getItemViewType(0);
        int footerType = adapter.getItemViewType(4);
        assertEquals(-1024, headerType);
        assertEquals(-2048, footerType);
        assertSame(header, adapter.onCreateViewHolder(parent, headerType).itemView);
        assertSame(footer, adapter.onCreateViewHolder(parent, footerType).itemView);

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 7);
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 3);
        assertEquals("02", content.bound.toString());
    }

    @Test
    public void contentChangesAreReportedShiftedByTheHeaderCount() {
        TextAdapter content = new TextAdapter();
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(content);
        adapter.headerViews.addView(new View(RuntimeEnvironment.getApplication()));
        final StringBuilder events = new StringBuilder();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.append("insert ").append(positionStart).append('+').append(itemCount);
            }
        });
        content.count = 4;
        content.notifyItemInserted(3);
        assertEquals("insert 4+1", events.toString());
    }
}
