package app.app.tabs2;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabDelegate;
import app.tabs.ContainerTab;
import app.tabs2.TabController;
import calrario.context.TabFactory;
import calrario.nodestate.PageListener;
import calrario.tree.FragmentHost;
import calrario.tree.Tab;
import viewpager.ViewPagerProviderImpl;

@RunWith(RobolectricTestRunner.class)
public class TabPagerSyncTest {
    @Test
    public void pageSelectionAndScrollReachTheTabListenersWithTheLeafTabs() {
        TabBuilder inner = new TabBuilder("box", "inner", Arrays.asList(new TabBuilder("page", "x", null, null)),
                new TabDelegate());
        ContainerTab root = (ContainerTab) TabFactory.INSTANCE.create(new TabBuilder("home", "root",
                Arrays.asList(inner, new TabBuilder("page", "y", null, null)), new TabDelegate()), true);
        TabController controller = new TabController(
                new ViewPagerProviderImpl(RuntimeEnvironment.getApplication()), root, new Fragment());
        List<String> events = new ArrayList<>();
        root.tabInteractor.setPageListener(new PageListener() {
            @Override
            public void onScrolled(Tab fromLeaf, Tab toLeaf, Tab from, Tab to, float offset) {
                events.add("scroll " + id(fromLeaf) + ">" + id(toLeaf) + " " + id(from) + ">" + id(to) + " " + offset);
            }

            @Override
            public void onSelected(Tab leaf, Tab tab) {
                events.add("select " + id(leaf) + " in " + id(tab));
            }

            @Override
            public void onUnselected(Tab leaf, Tab tab) {
                events.add("unselect " + id(leaf) + " in " + id(tab));
            }
        });

        controller.getScrollHelper().selectPage(0, true);
        controller.getScrollHelper().setPositionOffset(0.25f);
        controller.getScrollHelper().dispatchPageScroll();

        assertEquals(Arrays.asList("unselect x in inner", "select x in inner", "scroll x>y inner>y 0.25"), events);
    }

    private static String id(Tab tab) {
        return ((FragmentHost) tab).getConfig().getId();
    }
}
