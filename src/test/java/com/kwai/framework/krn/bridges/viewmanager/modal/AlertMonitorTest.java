package com.kwai.framework.krn.bridges.viewmanager.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import alertmonitor.SessionTracker;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlertMonitorTest {

    @Test
    public void sessionRunsFromInitThroughRequestToFirstDraw() {
        AlertMonitor monitor = new AlertMonitor(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        assertEquals("AlertMonitor", monitor.getName());

        String first = monitor.trackInit("alert", 1000.7);
        String second = monitor.trackInit("alert", 1000.0);
        assertNotEquals(first, second);
        monitor.trackRequestFinish(first, 1250.0, 1);
        SessionTracker.Session session = SessionTracker.INSTANCE.sessions.get(first);
        assertEquals(1000L, session.init);
        assertEquals(1250L, session.requestFinish);
        assertEquals(1, session.requestCode);

        monitor.trackFinishDraw(first, 1400.0);
        monitor.trackFinishDraw(second, 1400.0);
        assertFalse(SessionTracker.INSTANCE.sessions.containsKey(first));
        assertFalse(SessionTracker.INSTANCE.sessions.containsKey(second));
    }
}
