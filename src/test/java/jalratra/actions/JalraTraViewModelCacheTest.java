package jalratra.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.kwai.library.groot.api.viewmodel.SlidePlayViewModel;
import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pager.PageScrollListener;

@RunWith(RobolectricTestRunner.class)
public class JalraTraViewModelCacheTest {

    @Test
    public void removeViewModelReleasesWhatItHolds() {
        Fragment fragment = new Fragment();
        String key = JalraTraViewModelCache.buildKey(fragment);
        assertTrue(key.endsWith("#fragment"));
        SlidePlayViewModel viewModel = new SlidePlayViewModel(fragment, null);
        viewModel.state.listeners.add("listener");
        viewModel.state.childState = new viewmodel.ViewModelState.ChildState();
        viewModel.state.childState.entries.add("entry");
        viewModel.observers.add("observer");
        JalraTraViewModelCache.viewModels.put(key, viewModel);

        assertSame(viewModel, JalraTraViewModelCache.removeViewModel(key));
        assertNull(viewModel.owner);
        assertTrue(viewModel.state.listeners.isEmpty());
        assertTrue(viewModel.state.childState.entries.isEmpty());
        assertTrue(viewModel.observers.isEmpty());
        assertNull(JalraTraViewModelCache.removeViewModel(key));
    }

    @Test
    public void pageCallbackIsAddedOnceAndToldOfSelection() {
        KwaiGrootViewPager pager = new KwaiGrootViewPager(RuntimeEnvironment.getApplication());
        List<Integer> selected = new ArrayList<>();
        PageScrollListener listener = new PageScrollListener() {
            @Override
            public void onScrollStart(int index) {
            }

            @Override
            public void onScrollEnd(int index) {
            }

            @Override
            public void onPageSelected(int index) {
                selected.add(index);
            }
        };
        new AddPageCallbackAction(listener).apply(pager);
        new AddPageCallbackAction(listener).apply(pager);
        new NotifyPageSelectedAction(3).apply(pager);
        assertEquals(List.of(3), selected);

        new RemovePageCallbackAction(listener).apply(pager);
        new NotifyPageSelectedAction(4).apply(pager);
        assertEquals(List.of(3), selected);

        new SetGroupEnabledAction(false).apply(pager);
        assertEquals(false, pager.isEnabled());
    }
}
