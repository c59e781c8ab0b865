package app.nav;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.state3.SelectedChildStrategy;
import app.state3.StateKey;
import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabDelegate;
import app.tabs.ContainerTab;
import calrario.context.TabFactory;
import calrario.tree.ContainerId;

@RunWith(RobolectricTestRunner.class)
public class TabStyleHelperTest {
    @Test
    public void containerReadsTheSelectedChildsValueAndTellsObserversOnSwitch() {
        ContainerTab root = (ContainerTab) TabFactory.INSTANCE.create(new TabBuilder("home", "root",
                Arrays.asList(new TabBuilder("page", "a", null, null), new TabBuilder("page", "b", null, null)),
                new TabDelegate()), true);
        StateKey<String> color = new StateKey<>("color", String.class, "white", SelectedChildStrategy.INSTANCE);
        root.getChildAt(1).getRouter().put(color, "black");
        List<String> seen = new ArrayList<>();
        root.getStyleHelper().observeLocal(color, seen::add);
        root.styleHelper.observeWith(color, seen::add, null);

        assertEquals("white", root.styleHelper.getCurrent(color));
        root.switchToTab(new ContainerId("page", "b"), false, null);
        root.styleHelper.updateIndex(1);
        assertEquals("black", root.styleHelper.getCurrent(color));
        assertEquals(Arrays.asList("white", "black"), seen);
    }
}
