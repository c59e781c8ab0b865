package com.kwai.bridge.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kwai.bridge.BridgeCenter;
import com.kwai.framework.init.InitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.bridge.center.BridgeInitTask;
import init.StartupTaskScheduler;
import init.TaskScheduler;

@RunWith(RobolectricTestRunner.class)
public class BridgeCenterInitModuleTest {
    private final TaskScheduler original = InitManager.sTaskScheduler;

    @After
    public void restoreScheduler() {
        InitManager.sTaskScheduler = original;
    }

    @Test
    public void applicationCreateSchedulesBridgeInitInBackgroundAndInitsTheCenter() {
        List<Runnable> scheduled = new ArrayList<>();
        List<Boolean> background = new ArrayList<>();
        InitManager.sTaskScheduler = new StartupTaskScheduler() {
            @Override
            public void scheduleTask(Runnable task, String name, boolean flag1, boolean flag2) {
                scheduled.add(task);
                background.add(flag1);
                task.run();
            }
        };

        new BridgeCenterInitModule().onApplicationCreate();

        assertEquals(1, scheduled.size());
        assertTrue(scheduled.get(0) instanceof BridgeInitTask);
        assertTrue(background.get(0));
        assertTrue(BridgeCenter.ensureInit());
        assertNotNull(BridgeCenter.INSTANCE.getBridgeConfig());
    }

    @Test
    public void releaseBuildOnProductionKeepsTheInheritedDependencies() {
        BridgeCenterInitModule module = new BridgeCenterInitModule();
        assertTrue(module.getDependencies().isEmpty());
        assertEquals(20, module.getPriority());
    }
}
