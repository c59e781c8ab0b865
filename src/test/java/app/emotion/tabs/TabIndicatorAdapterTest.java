package app.emotion.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import emotiondata.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab strip shows one tab per item, marks the selected one and reports clicks by position. */
@RunWith(RobolectricTestRunner.class)
public class TabIndicatorAdapterTest {

    @Test
    public void tabsAreBoundAndClicksReported() {
        TabItem local = new TabItem();
        local.iconResId = android.R.drawable.star_on;
        TabItem remote = new TabItem();
        remote.iconType = 1;
        remote.iconUrl = "https://emotion.test/tab.png";
        List<TabItem> items = new ArrayList<>(Arrays.asList(local, remote));
        TabIndicatorAdapter adapter = new TabIndicatorAdapter(items, 1);
        items.clear();
        assertEquals(2, adapter.getItemCount());
        List<Integer> clicked = new ArrayList<>();
        adapter.listener = clicked::add;
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TabIndicatorAdapter.TabViewHolder holder = (TabIndicatorAdapter.TabViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 1);
        assertTrue(holder.itemView.isSelected());
        assertEquals(remote, holder.iconImg.getTag());
        holder.itemView.performClick();
        assertEquals(1, clicked.size());
        adapter.setItems(Arrays.asList(local));
        assertEquals(1, adapter.getItemCount());
    }
}
