package calrario.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tab tree's change dispatcher: children hear a change before the parent. */
@RunWith(RobolectricTestRunner.class)
public class TreeNodeDispatcherTest {

    @Test
    public void notifiesChildrenThenParent() {
        List<String> heard = new ArrayList<>();
        TreeNodeDispatcher dispatcher = new TreeNodeDispatcher();
        dispatcher.parent = new TreeObserver() {
            @Override
            public void onChanged() {
                heard.add("parent");
            }
        };
        dispatcher.children.add(new TreeObserver() {
            @Override
            public void onChanged() {
                heard.add("child");
            }
        });
        dispatcher.notifyChildren();
        assertEquals(List.of("child", "parent"), heard);
        assertFalse(dispatcher.dispatching);
    }
}
