package kds.synclist.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.soloader.SoLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uimanager.KdsNodeWrapper;
import uimanager.NodeWrapperMap;
import uimanager.NodeWrapperRegistry;

@RunWith(RobolectricTestRunner.class)
public class KdsSyncListAdapterTest {

    @After
    public void tearDown() {
        SoLoader.deinitForTest();
    }

    @Test
    public void newCellsReplaceTheBottomLoadingCellAndShareTheModuleViewType() {
        KdsSyncListAdapter adapter = new KdsSyncListAdapter(new FakeCatalyst().context, FakeCatalyst.instanceManager(), "bundle");
        adapter.setSpanCount(2);
        NodeWrapperRegistry maps = new NodeWrapperRegistry(new NodeWrapperMap(), new NodeWrapperMap());

        adapter.setData(JavaOnlyArray.of(JavaOnlyArray.of(0, 1), 2), new KdsNodeWrapper(null), maps);
        adapter.showBottomLoadingView();
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.getBottomLoadingShown());

        adapter.setData(JavaOnlyArray.of(JavaOnlyArray.of(2, 3), 4), new KdsNodeWrapper(null), maps);

        assertFalse(adapter.getBottomLoadingShown());
        assertEquals(4, adapter.getItemCount());
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(3));
        assertEquals(1, adapter.getItemViewSpanSize(3));
    }
}
