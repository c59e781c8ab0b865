package com.kwai.kds.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.kds.list.KdsListViewAdapter;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.soloader.SoLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import kds.synclist.adapter.FakeCatalyst;
import reactengine.ReactEngineProvider;

import com.facebook.react.bridge.JavaOnlyArray;

import org.junit.Test;
import testing.KrnPackages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KdsListViewManagerTest {

    @Test
    public void commandsAreNumberedForScriptAndRefusedForAViewThatIsNoKdsList() {
        KdsListViewManager manager = (KdsListViewManager) KrnPackages.viewManager("KdsListView");
        assertEquals("KdsListView", manager.getName());
        assertEquals(Integer.valueOf(16), manager.getCommandsMap().get("scrollBy"));
        AssertionError refused = assertThrows(AssertionError.class, () ->
                manager.receiveCommand(new View(RuntimeEnvironment.getApplication()), 3, JavaOnlyArray.of(0, false)));
        assertTrue(refused.getMessage().startsWith("expect KdsRecycleListView"));
    }

    private static Map<String, Object> item(String module) {
        Map<String, Object> item = new HashMap<>();
        item.put("module", module);
        item.put("spanCount", 1.0);
        return item;
    }

    @Test
    public void dataPropAndAddMoreDataFillTheGridAndAnUpdateOutsideTheListIsRefused() {
        FakeCatalyst catalyst = new FakeCatalyst();
        ReactEngineProvider.register(catalyst.context, FakeCatalyst.instanceManager());
        try {
            KdsListViewManager manager = (KdsListViewManager) KrnPackages.viewManager("KdsListView");
            KdsRecycleListView view = manager.createViewInstance(new ThemedReactContext(catalyst.context, RuntimeEnvironment.getApplication()));
            manager.setLayoutManager(view, JavaOnlyMap.of("layoutStyle", 3, "spanCount", 2));
            assertTrue(view.getRecycleView().getLayoutManager() instanceof GridLayoutManager);
            manager.setData(view, JavaOnlyArray.from(Arrays.asList(item("card"), item("card"))));
            RecyclerView.Adapter<?> adapter = view.getRecycleView().getAdapter();
            assertEquals(2, adapter.getItemCount());
            manager.receiveCommand(view, 2, JavaOnlyArray.of(JavaOnlyArray.from(Arrays.asList(item("more"))), 0, 0));
            assertEquals(3, adapter.getItemCount());
            manager.setItemCacheSize(view, 7);
            assertEquals(7, ((KdsListViewAdapter) adapter).getMaxRecycled());
            assertThrows(IllegalArgumentException.class, () -> manager.receiveCommand(view, 8, JavaOnlyArray.of(3, JavaOnlyMap.of())));
        } finally {
            SoLoader.deinitForTest();
        }
    }
}
