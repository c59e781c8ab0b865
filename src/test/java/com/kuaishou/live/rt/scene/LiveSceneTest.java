package com.kuaishou.live.rt.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scenestate.SceneLifecycleOwner;
import ui.host.PresenterLifecycle;
import ui.host.SelectionHost;

@RunWith(RobolectricTestRunner.class)
public class LiveSceneTest {

    static final class Host implements SelectionHost {
        final List<Integer> selected = new ArrayList<>(Arrays.asList(1, 3));
        public void setSelectedIds(ArrayList<Integer> ids) { selected.clear(); selected.addAll(ids); }
        public void addSelectedIds(List<Integer> ids) { selected.addAll(ids); }
        public void removeSelectedId(int id) { selected.remove(Integer.valueOf(id)); }
        public boolean hasSelection() { return !selected.isEmpty(); }
        public void clearSelection() { selected.clear(); }
        public List<Integer> getSelectedIds() { return selected; }
        public int getBizId() { return 1; }
    }

    @Test
    public void enablingABizDispatchesTheVisibleIdsToItsHostsOnceOnTheMainThread() {
        LiveScene<Object> scene = new LiveScene<Object>() {
            public void onSceneInit() { }
            public List<PresenterLifecycle> createBizItems(Object prev) { return new ArrayList<>(); }
            public SceneLifecycleOwner createSceneState() { return null; }
        };
        int[] dispatched = new int[1];
        scene.bizManager = new SceneBizManager(() -> dispatched[0]++);
        Host host = new Host();
        scene.bizManager.bizSet.add(host);

        assertFalse(scene.enableBiz(-1));
        assertTrue(scene.enableBiz(3));
        assertTrue(scene.enableBiz(5));
        assertTrue(scene.bizManager.refreshPending);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, dispatched[0]);
        assertFalse(scene.bizManager.refreshPending);
        assertEquals(Arrays.asList(3), host.selected);

        assertTrue(scene.disableBiz(3));
        scene.refreshBizManager();
        assertEquals(2, dispatched[0]);
    }
}
