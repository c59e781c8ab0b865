package app.action.dispatch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.Supplier;

import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabDelegate;
import app.tabs.ContainerTab;
import calrario.context.TabFactory;
import calrario.tree.ContainerId;

@RunWith(RobolectricTestRunner.class)
public class ContainerActionDispatcherTest {
    @Test
    public void actionGoesDownTheSelectedPathToTheLeafThatRegisteredIt() {
        TabBuilder inner = new TabBuilder("box", "inner", Arrays.asList(new TabBuilder("page", "x", null, null)),
                new TabDelegate());
        ContainerTab root = (ContainerTab) TabFactory.INSTANCE.create(new TabBuilder("home", "root",
                Arrays.asList(inner, new TabBuilder("page", "y", null, null)), new TabDelegate()), true);
        ActionId<Supplier<String>> title = new ActionId<>("title");
        root.findDescendantById(new ContainerId("page", "x")).actionObserver.register(title, () -> "x");

        assertEquals("x", root.getTabPresenter().invokeOnCurrentTab(title, Supplier::get));
        assertEquals("none", root.getTabPresenter().invokeOnTabOrDefault(
                root.findChildById(new ContainerId("page", "y")).getContext(), title, Supplier::get, "none"));
    }
}
