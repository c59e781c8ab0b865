package app.emotion.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import emotiondata.ContentItem;
import emotiondata.ContentSource;
import emotiondata.TabItemGroup;
import emotionpage.PageView;
import emotionpage.PageViewLoading;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentPagerAdapterTest {

    static class Source implements ContentSource {
        final List<ContentItem> items = new ArrayList<>();
        public int getCount() { return items.size(); }
        public ContentItem getItem(int position) { return items.get(position); }
    }

    static class TextPage extends PageView {
        public View onCreateView(ViewGroup container) { return new TextView(container.getContext()); }
    }

    @Test
    public void buildsPagesPerTypeAndKeepsPagesWithSameId() {
        Source source = new Source();
        source.items.addAll(Arrays.asList(new TabItemGroup("loading", 3), new TabItemGroup("stickers", 8)));
        ContentPagerAdapter adapter = new ContentPagerAdapter(source);
        adapter.pageFactory = item -> new TextPage();
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());

        View first = (View) adapter.instantiateItem(container, 0);
        View second = (View) adapter.instantiateItem(container, 1);
        assertTrue(adapter.pageViews.get(first) instanceof PageViewLoading);
        assertTrue(adapter.pageViews.get(first).selected);
        assertTrue(second instanceof TextView);
        assertEquals(2, container.getChildCount());

        // Same id at the page's position: the page stays; another id: the page is rebuilt.
        source.items.set(1, new TabItemGroup("stickers", 8));
        assertEquals(-1, adapter.getItemPosition(second));
        assertSame(source.items.get(1), adapter.pageViews.get(second).item);
        source.items.set(1, new TabItemGroup("gifs", 8));
        assertEquals(-2, adapter.getItemPosition(second));

        PageView page = adapter.pageViews.get(second);
        adapter.destroyItem(container, 1, second);
        assertEquals(1, container.getChildCount());
        assertNull(page.view);
        assertTrue(!adapter.pageViews.containsKey(second));
    }
}
