package albenix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.kwai.performance.fluency.fps.monitor.FpsMonitor;
import com.velbeno.gifshow.performance.monitor.fps.AlbeNixInitModule;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pageevent.PageStageEvent;

@RunWith(RobolectricTestRunner.class)
public class PageStageObserverTest {

    public static class PageFragment extends BaseFragment {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            return new android.view.View(inflater.getContext());
        }
    }

    private PageFragment showPage(ActivityController<FragmentActivity> controller) {
        FragmentActivity activity = controller.setup().get();
        PageFragment fragment = new PageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aShownPageIsMeasuredUntilItPauses() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        PageFragment fragment = showPage(controller);
        FpsMonitor.addScene("feed_page");
        AlbeNixInitModule module = new AlbeNixInitModule();

        new PageStageObserver(module).onStageEvent(fragment, new PageStageEvent("feed_page"));
        assertTrue(FpsMonitor.isMonitoring("feed_page"));
        assertTrue(module.cancelableMap.containsKey("feed_page"));

        controller.pause();
        assertFalse(FpsMonitor.isMonitoring("feed_page"));
        assertFalse(module.cancelableMap.containsKey("feed_page"));
    }

    @Test
    public void pagesNotRegisteredForFpsAreLeftAlone() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        PageFragment fragment = showPage(controller);
        AlbeNixInitModule module = new AlbeNixInitModule();

        new PageStageObserver(module).onStageEvent(fragment, new PageStageEvent("other_page"));
        assertFalse(FpsMonitor.isMonitoring("other_page"));
        assertFalse(module.cancelableMap.containsKey("other_page"));
    }
}
