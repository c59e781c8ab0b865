package kds.synclist.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.soloader.SoLoader;
import com.kwai.kds.synclist.KdsSyncRenderListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reactengine.ReactEngineProvider;
import testing.KrnPackages;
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
        // The list view as the host's view manager makes it on a page's React context (no JS engine here).
        FakeCatalyst catalyst = new FakeCatalyst();
        ReactEngineProvider.register(catalyst.context, FakeCatalyst.instanceManager());
        KdsSyncRenderListView view = (KdsSyncRenderListView) KrnPackages.viewManager("KdsSyncRenderListView")
                .createView(7, new ThemedReactContext(catalyst.context, RuntimeEnvironment.getApplication()), null, null, null);
        view.setLayoutManager(JavaOnlyMap.of("layoutStyle", 3, "spanCount", 2));
        KdsSyncListAdapter adapter = view.getMKdsListViewAdapter();
        NodeWrapperRegistry maps = new NodeWrapperRegistry(new NodeWrapperMap(), new NodeWrapperMap());

        view.setData(JavaOnlyArray.of(JavaOnlyArray.of(0, 1), 2), new KdsNodeWrapper(null), maps);
        view.showBottomLoadingView();
        // The view hands the cell to the adapter in a posted task; the list's frame callback posts
        // itself every frame, so the looper never idles: run tasks one at a time.
        for (int i = 0; i < 100 && !adapter.getBottomLoadingShown(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.getBottomLoadingShown());

        view.setData(JavaOnlyArray.of(JavaOnlyArray.of(2, 3), 4), new KdsNodeWrapper(null), maps);

        assertFalse(adapter.getBottomLoadingShown());
        assertEquals(4, adapter.getItemCount());
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(3));
        assertEquals(1, adapter.getItemViewSpanSize(3));
    }
}
