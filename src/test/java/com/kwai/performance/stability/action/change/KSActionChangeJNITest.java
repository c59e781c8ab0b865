package com.kwai.performance.stability.action.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.google.gson.Gson;

import actionchange.KSActionChangeManager;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KSActionChangeJNITest {

    @After
    public void endSession() {
        KSActionChangeManager.Companion.setCurrentSession(null);
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void statisticsAreReportedAsJsonOnlyDuringASession() {
        KSActionChangeJNI.onStatistics(Map.of("action", "none"));
        assertEquals(false, logged("Timeline_Action_Change"));

        KSActionChangeManager.Companion.setCurrentSession(new KSActionChangeManager.Session(new Gson()));
        KSActionChangeJNI.onStatistics(Map.of("action", "scroll"));
        assertTrue(logged("Timeline_Action_Change {\"action\":\"scroll\"}"));
    }

    @Test
    public void nativeLogLevelsMapToLogPrioritiesAndOthersAreDropped() {
        KSActionChangeJNI.onLog(0, "zero");
        KSActionChangeJNI.onLog(2, "two");
        KSActionChangeJNI.onLog(3, "three");
        KSActionChangeJNI.onLog(9, "nine");
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("KSActionChangeJNI").get(0).type);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("KSActionChangeJNI").get(1).type);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("KSActionChangeJNI").get(2).type);
        assertEquals(3, ShadowLog.getLogsForTag("KSActionChangeJNI").size());
    }
}
