package com.kwai.kds.synclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.soloader.SoLoader;

import kds.synclist.adapter.FakeCatalyst;
import kds.synclist.adapter.KdsBaseListView;

import org.junit.After;
import org.junit.Test;
import testing.KrnPackages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reactengine.ReactEngineProvider;

@RunWith(RobolectricTestRunner.class)
public class KdsSyncRenderListDataViewManagerTest {

    @After
    public void tearDown() {
        SoLoader.deinitForTest();
    }

    @Test
    public void startPullRefreshCommandTellsScriptOnceWhileRefreshing() {
        FakeCatalyst catalyst = new FakeCatalyst();
        ReactEngineProvider.register(catalyst.context, FakeCatalyst.instanceManager());
        ThemedReactContext themed = new ThemedReactContext(catalyst.context, RuntimeEnvironment.getApplication());
        KdsSyncRenderListDataViewManager manager = (KdsSyncRenderListDataViewManager) KrnPackages.viewManager("KdsSyncRenderListView");
        KdsBaseListView view = manager.createViewInstance(themed);
        view.setId(7);
        catalyst.calls.clear();

        int start = manager.getCommandsMap().get("startPullRefresh");
        manager.receiveCommand(view, start, null);
        manager.receiveCommand(view, start, null);

        assertEquals(1, catalyst.calls.stream().filter(c -> c.startsWith("receiveEvent 7 onPullRefresh")).count());
        assertTrue(view instanceof KdsSyncRenderListView);
    }
}
