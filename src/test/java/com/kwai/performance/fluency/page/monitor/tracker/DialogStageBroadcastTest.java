package com.kwai.performance.fluency.page.monitor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import page.DialogInfo;
import page.PageDetail;
import page.PageItem;
import page.PageRef;
import pagemonitor.PageMonitor2;

@RunWith(RobolectricTestRunner.class)
public class DialogStageBroadcastTest {

    @Test
    public void dialogStagesSentByBroadcastAreReportedUnderTheirConfiguredPage() {
        PageItem item = new PageItem("PerfDialogHost", 0.5f);
        item.setPageDetail(new PageDetail(Collections.singletonList(new DialogInfo("h5Dialog")),
                Collections.singletonList(new PageRef("krnDialog"))));
        PageMonitor2.INSTANCE.pageItems().add(item);
        try {
            send("com.kwai.performance.fluency.page.monitor.hybrid.dialog.H5_DIALOG_STAGE", "h5_dialog_stage_event",
                    "{\"dialogId\":\"h5Dialog\",\"errorCode\":0,\"dialogCreateTs\":100,\"dialogShowTs\":150,\"dialogFmpTs\":300}");
            // A React Native dialog that ended its request but never finished drawing fails.
            send("com.kwai.performance.fluency.page.monitor.hybrid.dialog.KRN_DIALOG_STAGE", "krn_dialog_stage_event",
                    "{\"uniqueId\":\"krnDialog\",\"firstFrameTs\":200,\"requestEndTs\":250}");
            // No configured page refers to this one: nothing is reported.
            send("com.kwai.performance.fluency.page.monitor.hybrid.dialog.KRN_DIALOG_STAGE", "krn_dialog_stage_event",
                    "{\"uniqueId\":\"unknown\",\"firstFrameTs\":200}");

            List<String> reports = new ArrayList<>();
            for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("EventReporter")) {
                if (log.msg.startsWith("custom PageMonitor ")) {
                    reports.add(log.msg);
                }
            }
            assertEquals(2, reports.size());
            assertTrue(reports.get(0).contains("\"pageName\":\"PerfDialogHost\",\"pageCode\":\"h5Dialog\""));
            assertTrue(reports.get(0).contains("{\"event\":\"OnFinishDraw\",\"timestamp\":300}"));
            assertTrue(reports.get(1).contains("\"pageCode\":\"krnDialog\""));
            assertTrue(reports.get(1).contains("\"resultCode\":\"fail\",\"reason\":\"miss_t3\""));
        } finally {
            PageMonitor2.INSTANCE.pageItems().remove(item);
        }
    }

    private static void send(String action, String extra, String json) {
        Intent intent = new Intent(action);
        intent.putExtra(extra, json);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
