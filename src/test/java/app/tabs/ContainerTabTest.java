package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabDelegate;
import calrario.context.TabContext;
import calrario.context.TabFactory;
import calrario.tree.ContainerId;

@RunWith(RobolectricTestRunner.class)
public class ContainerTabTest {
    @Test
    public void updateTabsKeepsMatchedTabsInBuilderOrderCreatesNewOnesAndMovesSelectionOffRemovedOnes() {
        ContainerTab root = (ContainerTab) TabFactory.INSTANCE.create(new TabBuilder("home", "root", Arrays.asList(
                new TabBuilder("page", "a", null, null), new TabBuilder("page", "b", null, null),
                new TabBuilder("page", "c", null, null)), new TabDelegate()), true);
        TabContext a = root.getChildAt(0);
        TabContext b = root.getChildAt(1);
        root.switchToPosition(1, false, null);

        root.updateTabs(Arrays.asList(new TabBuilder("page", "c", null, null), new TabBuilder("page", "a", null, null),
                new TabBuilder("page", "d", null, null)));

        assertEquals(new ContainerId("page", "c"), root.getSelectedTabId());
        assertSame(a, root.getChildAt(1));
        assertSame(root, root.getChildAt(2).parent);
        assertEquals(3, root.getTabCount());
        assertNull(b.parent);
    }
}
