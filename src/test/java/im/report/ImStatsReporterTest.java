package im.report;

import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.db.DatabaseManager;

/** A retry report goes to the event log under its command, with the business and error code. */
@RunWith(RobolectricTestRunner.class)
public class ImStatsReporterTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    static String loggedEvents() {
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            events.append(item.msg).append('\n');
        }
        return events.toString();
    }

    @Test
    public void reportsRetryEvent() throws Exception {
        QCurrentUser.ME.login("4218", "me", "token");
        ImStatsReporter.getInstance("st-report").reportMessageSendRetry(-10001);
        for (int i = 0; i < 300 && !loggedEvents().contains("IMSDK.Retry.MessageSend"); i++) {
            Thread.sleep(10);
        }
        String events = loggedEvents();
        assertTrue(events, events.contains("imsdk.IMSDK.Retry.MessageSend"));
        assertTrue(events, events.contains("\"errorCode\":-10001"));
        assertTrue(events, events.contains("\"subBiz\":\"st-report\""));
    }
}
