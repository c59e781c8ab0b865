package app.lazyinit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LazyInitConsumerTest {

    public static class Page extends LazyInitSupportedFragment {
        int lazyInits;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onLazyViewCreated(View view, Bundle savedInstanceState) {
            lazyInits++;
        }
    }

    @Test
    public void lazyInitRunsOnceWhenThePageIsFirstVisible() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        List<Integer> lifecycle = new ArrayList<>();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getLazyLifecycle().subscribe(lifecycle::add);
        assertEquals(1, page.lazyInits);
        assertTrue(page.lazyInitDone);
        // Showing the page again does not build it twice.
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        controller.pause().resume();
        assertEquals(1, page.lazyInits);
        assertTrue(lifecycle.isEmpty());

        // A page that is not visible waits with its init until it is shown.
        Page hidden = new Page();
        hidden.setUserVisibleHint(false);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, hidden).commitNow();
        assertEquals(0, hidden.lazyInits);
        hidden.getLazyLifecycle().subscribe(lifecycle::add);
        hidden.setUserVisibleHint(true);
        assertEquals(1, hidden.lazyInits);
        assertEquals(List.of(1, 2), lifecycle);
    }
}
