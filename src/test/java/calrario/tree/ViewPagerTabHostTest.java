package calrario.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabDelegate;
import app.tabs.ContainerTab;
import calrario.context.TabFactory;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerTabHostTest {
    @Test
    public void containerHostSelectsMovesAndRemovesTabs() {
        ContainerTab root = (ContainerTab) TabFactory.INSTANCE.create(new TabBuilder("home", "root", Arrays.asList(
                new TabBuilder("page", "a", null, null), new TabBuilder("page", "b", null, null),
                new TabBuilder("page", "c", null, null)), new TabDelegate()), true);
        ViewPagerTabHost host = root.tabInteractor;
        ContainerId a = new ContainerId("page", "a");
        ContainerId c = new ContainerId("page", "c");

        assertTrue(host.selectNode(c, false, null));
        assertEquals(c, host.getSelectionState().getCurrent().getIdentifier());
        assertTrue(host.moveTab(c, a, false, null));
        assertEquals(0, host.indexOfNode(c));
        assertEquals(0, host.getCurrentPosition());
        assertFalse(host.removeNode(c));
        assertTrue(host.removeNode(a));
        assertEquals(2, host.getChildCount());
        assertEquals(root.getContext(), ((FragmentHost) host.getNodeAt(0)).getParentTab());
    }
}
