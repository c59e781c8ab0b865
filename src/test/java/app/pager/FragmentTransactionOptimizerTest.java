package app.pager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import viewitem.ViewItem;

@RunWith(RobolectricTestRunner.class)
public class FragmentTransactionOptimizerTest {

    static class Adapter extends FragmentTransactionPagerAdapter {
        Adapter(FragmentActivity activity) {
            super(activity.getSupportFragmentManager());
        }

        @Override public ViewItem createItem(int index) { return null; }
        @Override public boolean isItemValid(@NonNull ViewItem item) { return true; }
        @Override public int getItemViewType(int position) { return 0; }
        @Override public void bindItem(@NonNull ViewItem item, int position, int viewType) { }
        @NonNull @Override public ViewItem createNewItem(int position, int viewType) { return new ViewItem(new Fragment(), viewType); }
        @Override public int getCount() { return 3; }
    }

    @Test
    public void primaryPageIsAddedAtOnceAndTheOthersOnLaterFrames() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(0x7f0a7001);
        activity.setContentView(container);
        Adapter adapter = new Adapter(activity);
        adapter.optimizer.ready = true;

        adapter.startUpdate(container);
        ViewItem first = (ViewItem) adapter.instantiateItem(container, 0);
        ViewItem primary = (ViewItem) adapter.instantiateItem(container, 1);
        ViewItem last = (ViewItem) adapter.instantiateItem(container, 2);
        adapter.setPrimaryItem(container, 1, primary);
        adapter.finishUpdate(container);

        assertTrue(primary.getFragment().isAdded());
        assertFalse(first.getFragment().isAdded());
        assertFalse(last.getFragment().isAdded());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(first.getFragment().isAdded());
        assertTrue(last.getFragment().isAdded());
    }
}
