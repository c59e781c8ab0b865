package com.kwai.framework.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkInitTest {
    static class Network extends BaseInitModule {
    }

    static class Home extends BaseInitModule {
    }

    @Test
    public void modulesWaitingForEachOtherAreRefused() {
        InitModule a = new Network().dependsOn(Home.class);
        try {
            FrameworkInit.order(Arrays.asList(a, new Home().dependsOn(Network.class)));
            fail();
        } catch (IllegalStateException expected) {
            // a cycle has no start
        }
    }

    @Test
    public void scheduledWorkRunsOnTheSchedulerOfInitManager() throws Exception {
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        InitScheduler.schedule(() -> ran.add("idle"), "idle", false, true);
        assertTrue(InitScheduler.pendingTasks.size() > 0);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("idle"), ran);
        assertTrue(InitScheduler.pendingTasks.isEmpty());
    }
}
