package list.exposed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.component.list.exposed.ListExposedComponentImpl;
import com.kwai.component.list.exposed.behavior.ItemExposedBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.PayloadListener;

/** Collect events run the checker over the config's filters; report events hand the exposed items to the listeners. */
@RunWith(RobolectricTestRunner.class)
public class ListExposedComponentTest {

    @Test
    public void collectThenReportGivesTheFilteredItems() {
        List<String> shown = Arrays.asList("a", "b", "c");
        ExposedConfigBuilder<String> builder = new ExposedConfigBuilder<>();
        builder.handlers = new ArrayList<>();
        builder.viewFilters = new ArrayList<>();
        builder.itemFilters = new ArrayList<>();
        builder.itemFilters.add(item -> !"b".equals(item));
        ItemExposedBehavior behavior = new ItemExposedBehavior();
        builder.behaviors = Collections.singletonList(behavior);
        builder.checker = new ExposedChecker<String>() {
            public boolean isExposed(View v, RecyclerView.ViewHolder h, RecyclerView r, int i, ListExposedConfig<String> c, ExposedItem e) { return true; }
            public boolean isItemValid(String item, ListExposedConfig<String> c) { return !ExposedFilters.isItemRejected(this, item, c); }
            public boolean isViewValid(View view, ListExposedConfig<String> c) { return true; }
            public void checkExposed(RecyclerView r, ListExposedConfig<String> c, ExposedItem e) {
                for (String item : shown) {
                    if (isItemValid(item, c)) {
                        c.items.add(item);
                    }
                }
            }
        };
        ExposedItem exposedItem = new ExposedItem(new ExposedItem.Builder("feed"));
        assertEquals("Exposed-feed", exposedItem.tag);
        assertEquals(0.5f, exposedItem.scorer.computeRatio(1, 2), 0f);

        List<Object> reported = new ArrayList<>();
        ListExposedComponentImpl<String> component = new ListExposedComponentImpl<>(builder, exposedItem);
        component.withListener(new PayloadListener<String>() {
            public void onUpdate(float fraction, List<Object> payloads) { }
            public void onBind(List<Object> payloads) { reported.addAll(payloads); }
        }).start();

        behavior.eventSubject.onNext(ItemExposedBehavior.Event.COLLECT);
        assertEquals(Arrays.asList("a", "c"), component.config.items);
        behavior.eventSubject.onNext(ItemExposedBehavior.Event.REPORT);
        assertEquals(Arrays.asList("a", "c"), reported);
        assertEquals(0, component.config.items.size());
    }
}
