package app.tabs2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabDelegate;
import app.tabs.ContainerTab;
import calrario.context.TabFactory;
import calrario.tree.ContainerId;
import viewpager.ViewPagerProviderImpl;

@RunWith(RobolectricTestRunner.class)
public class TabControllerTest {
    @Test
    public void switchOnTheNodeMovesThePagerAndSwipeMovesTheSelection() {
        ContainerTab root = (ContainerTab) TabFactory.INSTANCE.create(new TabBuilder("home", "root",
                Arrays.asList(new TabBuilder("page", "a", null, null), new TabBuilder("page", "b", null, null)),
                new TabDelegate()), true);
        ViewPagerProviderImpl pager = new ViewPagerProviderImpl(RuntimeEnvironment.getApplication());
        new TabController(pager, root, new Fragment());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        root.switchToTab(new ContainerId("page", "b"), false, null);
        assertEquals(1, pager.getCurrentItem());

        pager.viewPager.setCurrentItem(0, false);
        assertEquals(new ContainerId("page", "a"), root.getSelectedTabId());
        assertEquals("viewpager_touch", root.getPrimaryTabReason());
    }
}
