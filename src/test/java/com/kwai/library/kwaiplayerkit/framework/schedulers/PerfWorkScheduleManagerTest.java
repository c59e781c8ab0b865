package com.kwai.library.kwaiplayerkit.framework.schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playerplugins.PlayerKitPlugins;

/** Session and surface tasks are tracked apart; only waiting tasks can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class PerfWorkScheduleManagerTest {

    @After
    public void reset() {
        PlayerKitPlugins.defaultPerfOptScheduleEnabled = false;
    }

    @Test
    public void scheduleRunCancelAndFinish() {
        PlayerKitPlugins.defaultPerfOptScheduleEnabled = true;
        PerfWorkScheduleManager manager = new PerfWorkScheduleManager();
        manager.scheduleTask(TaskScheduleType.Session, 1, true);
        manager.scheduleTask(TaskScheduleType.Surface, 1, false);
        assertEquals(PerfWorkScheduleManager.ScheduleState.SCHEDULING, manager.sessionTasks.get(1).state);

        manager.runTask(TaskScheduleType.Surface, 1, false);
        manager.cancelTask(TaskScheduleType.Surface, 1);
        assertEquals(PerfWorkScheduleManager.ScheduleState.RUNNING, manager.surfaceTasks.get(1).state);

        manager.cancelTask(TaskScheduleType.Session, 1);
        assertNull(manager.sessionTasks.get(1));
        manager.finishTask(TaskScheduleType.Surface, 1);
        assertTrue(manager.surfaceTasks.isEmpty());
    }

    @Test
    public void switchedOffManagerRecordsNothing() {
        PerfWorkScheduleManager manager = new PerfWorkScheduleManager();
        assertFalse(manager.isEnabled());
        manager.scheduleTask(TaskScheduleType.Session, 2, true);
        assertTrue(manager.sessionTasks.isEmpty());
    }
}
