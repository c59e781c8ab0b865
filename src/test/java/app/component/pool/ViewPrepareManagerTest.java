package app.component.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.zalnedex.core.component.EventData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPrepareManagerTest {

    static class TextNode extends EventData {
        int made;

        @Override
        public View prepareViewInstance() {
            made++;
            return new View(RuntimeEnvironment.getApplication());
        }

        @Override
        public boolean supportAsyncPrepareView() {
            return true;
        }
    }

    @After
    public void reset() {
        ViewPrepareManager.executor = null;
        ViewPrepareManager.pools.clear();
    }

    @Test
    public void theFirstAskPreparesFourViewsAndLaterAsksAreServedAndRefilled() {
        ViewPrepareManager.executor = Runnable::run;
        TextNode node = new TextNode();
        assertNull(ViewPrepareManager.acquireView(node));
        assertEquals(4, node.made);
        assertNotNull(ViewPrepareManager.acquireView(node));
        assertEquals(5, node.made);
        assertEquals(4, ViewPrepareManager.pools.get(TextNode.class).getSize());
    }

    @Test
    public void aDestroyedNodeGetsNoViewsMade() {
        ViewPrepareManager.executor = Runnable::run;
        TextNode node = new TextNode();
        node.destroyed = true;
        assertNull(ViewPrepareManager.acquireView(node));
        assertEquals(0, node.made);
    }
}
