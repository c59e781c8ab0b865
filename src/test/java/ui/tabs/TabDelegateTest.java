package ui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabDelegate;
import app.tabs.ContainerTab;
import calrario.context.TabFactory;
import calrario.tree.ContainerId;

@RunWith(RobolectricTestRunner.class)
public class TabDelegateTest {
    @Test
    public void leafTabIsAFragmentHostOfItsNodeAndHoldsSwitchesWhileNotInteractive() {
        ContainerTab root = (ContainerTab) TabFactory.INSTANCE.create(new TabBuilder("home", "root",
                Arrays.asList(new TabBuilder("page", "a", null, null), new TabBuilder("page", "b", null, null)),
                new TabDelegate()), true);
        ui.tabs.TabDelegate b = (ui.tabs.TabDelegate) root.getChildAt(1).getContext();
        b.setParam("color", "red");
        assertEquals("red", root.getChildAt(1).getTab().getParam("color"));
        assertEquals(new ContainerId("page", "b"), b.getConfig());
        assertEquals(root.getContext(), b.getParentTab());
        assertFalse(b.isSelected());

        List<Runnable> held = new ArrayList<>();
        b.runWhenVisible(false, held::add);
        assertFalse(b.canBeSelected());
        assertFalse(root.switchToTab(b.getConfig(), false, null));
        b.setInteractive(true);
        held.get(0).run();
        assertTrue(b.isSelected());
    }
}
