package app.prefetch;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefetch.params.PrefetchParams;

/** A list prefetcher prefetches the items from the current position on, each once, and nothing once disabled. */
@RunWith(RobolectricTestRunner.class)
public class ListDataSourcePrefetcherTest {
    @Test
    public void itemsAheadOfThePositionArePrefetchedOnce() {
        List<String> prefetched = new ArrayList<>();
        PrefetchParams params = new PrefetchParams("feed", 2);
        ListDataSourcePrefetcher<String> prefetcher = new ListDataSourcePrefetcher<String>(params) {
            @Override
            public void prefetchItem(String item) {
                prefetched.add(item);
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
            }

            @Override
            public void onLoadStateChanged(boolean firstPage, boolean loading) {
            }
        };
        prefetcher.dataSource = new plugin.PluginLoaderContext<>();
        prefetcher.dataSource.items.addAll(Arrays.asList("a", "b", "c", "d", "e"));

        prefetcher.prefetch("scroll");          // no list on screen: from the head
        prefetcher.addPrefetchData(1, "scroll"); // "b" was done already
        params.enabled = false;
        prefetcher.addPrefetchData(3, "scroll");
        params.enabled = true;
        prefetcher.onTabPageSelected();          // still at 1, nothing new

        assertEquals(Arrays.asList("a", "b", "c"), prefetched);
        assertEquals(1, prefetcher.getCurrentPosition());
    }
}
