package com.velbeno.experiment.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.velbeno.experiment.jsonadapter.LogEventWrapperJsonAdapter;
import com.velbeno.experiment.proto.AbEntranceEventProto$AbExperiment;

import events.FansGroupEmitHandler;
import events.LogEventWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogEventHelperReceiverTest {

    private static String eventJson() {
        LogEventWrapper event = new LogEventWrapper();
        event.mLogPolicy = "NORMAL";
        event.mLogItem = AbEntranceEventProto$AbExperiment.newBuilder()
                .setGid("g1").setCount("3").setDf("d").setExtraInfo("{\"k\":[1,2]}").build();
        return new LogEventWrapperJsonAdapter().toJson(event);
    }

    private static boolean reported(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void theLogEventKeepsItsItemAndRawExtraInfoThroughJson() throws Exception {
        LogEventWrapper read = new LogEventWrapperJsonAdapter().fromJson(eventJson());
        assertEquals("NORMAL", read.mLogPolicy);
        assertEquals("g1", read.mLogItem.getGid());
        assertEquals("3", read.mLogItem.getCount());
        assertEquals("d", read.mLogItem.getDf());
        assertEquals("{\"k\":[1,2]}", read.mLogItem.getExtraInfo());
    }

    @Test
    public void aBroadcastIsReportedOnlyWhileTheSwitchIsOn() throws Exception {
        Intent intent = new Intent().putExtra(FansGroupEmitHandler.EXTRA_LOG_EVENT, eventJson());
        new LogEventHelper$1(() -> false).onReceive(RuntimeEnvironment.getApplication(), intent);
        Thread.sleep(200);
        assertTrue(!reported("ab_entrance_event:NORMAL"));

        new LogEventHelper$1(() -> true).onReceive(RuntimeEnvironment.getApplication(), intent);
        for (int i = 0; i < 50 && !reported("ab_entrance_event:NORMAL"); i++) {
            Thread.sleep(50);
        }
        assertTrue(reported("ab_entrance_event:NORMAL"));
    }
}
