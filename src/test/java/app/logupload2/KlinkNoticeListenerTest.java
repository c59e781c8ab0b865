package app.logupload2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.logger.upload.internal.UploadManager;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import logtask.LogTaskTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class KlinkNoticeListenerTest {

    private static void notice(String userId, String taskId) throws Exception {
        String payload = "{\"task_id\":\"" + taskId + "\",\"extraData\":\"x\"}";
        UploadLogState.noticeListener.onSignal(userId, "obiwan", payload.getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 100 && LogTaskTracker.getInstance().states.get(taskId) == null; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
    }

    @Test
    public void noticeForTheUserUploadsOncePerIntervalAndOthersAreIgnored() throws Exception {
        QCurrentUser.ME.startEdit().setId("1001").setName("merchant").commitChanges();
        UploadManager.started.clear();

        notice("2002", "t0");
        assertNull(LogTaskTracker.getInstance().states.get("t0"));

        // Uploads are at least a minute apart, counted from start-up before the first.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        notice("1001", "t1");
        assertEquals(Integer.valueOf(2), LogTaskTracker.getInstance().states.get("t1"));
        assertEquals(1, UploadManager.started.size());
        assertEquals("t1", UploadManager.started.get(0)[0]);
        assertEquals("LONG_LOG_RETRIEVE", UploadManager.started.get(0)[2]);

        notice("1001", "t2");
        assertEquals(Integer.valueOf(2), LogTaskTracker.getInstance().states.get("t2"));
        assertEquals(1, UploadManager.started.size());
    }
}
