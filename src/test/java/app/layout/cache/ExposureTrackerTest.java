package app.layout.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbeno.gifshow.listcomponent.layoutmanager.VirtualLayoutManager;

import exposure.ExposureCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listcore.ComponentWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExposureTrackerTest {

    private static RecyclerView listShowing(int count, int height) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new VirtualLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    @Test
    public void firstLayoutExposesTheWellShownItemsOnce() {
        RecyclerView list = listShowing(10, 430);
        List<List<String>> batches = new ArrayList<>();
        ExposureTracker tracker = new ExposureTracker();
        tracker.recyclerHost = () -> list;
        tracker.config = new ComponentWrapper(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j"), 0);
        tracker.listener = new BatchCollector<>(new ExposureCallback<String>() {
            @Override
            public boolean shouldExpose(String item) {
                return !item.equals("b");
            }

            @Override
            public void onExpose(List<String> items) {
                batches.add(items);
            }
        });
        new LayoutListener(tracker).onGlobalLayout();
        // Item 4 shows 30 of its 100 pixels, so items 0 to 3 count; "b" is refused by the callback.
        assertEquals(Arrays.asList(Arrays.asList("a", "c", "d")), batches);
        tracker.listener.flush();
        assertEquals(1, batches.size());
    }

    @Test
    public void aPositionOutsideTheComponentLeavesTheRangeAlone() {
        RecyclerView list = listShowing(10, 1000);
        ExposureTracker tracker = new ExposureTracker();
        tracker.recyclerHost = () -> list;
        tracker.config = new ComponentWrapper(Arrays.asList("a", "b"), 0);
        tracker.listener = new BatchCollector<>(null);
        tracker.updateVisibleRange();
        assertEquals(-1, tracker.maxVisibleIndex);
        tracker.config = new ComponentWrapper(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k"), 2);
        tracker.updateVisibleRange();
        assertEquals(7, tracker.maxVisibleIndex);
    }
}
