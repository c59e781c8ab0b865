/*
 * Creates a group, asks the bridge to refresh its info, and then searches the text that
 * Robolectric's ShadowLog captured for the event report.
 */
package im.report;

import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.call;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.group.GroupMemberListData;
import testing.AppLogin;

/** A page's refresh of group info from the IM server is reported to the event log with the number of groups asked. */
@RunWith(RobolectricTestRunner.class)
public class ImStatsReporterTest {

    @After
    public void signOut() {
        QCurrentUser.me().logout();
    }

    /**
     * Joins every message logged under the "EventReporter" tag, one per line, so the test can
     * search them as a single text.
     */
    static String loggedEvents() {
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            events.append(item.msg).append('\n');
        }
        return events.toString();
    }

    @Test
    public void groupRefreshIsReported() throws Exception {
        AppLogin.newUser();
        String groupId = ((GroupMemberListData) call("createPrivateGroup", "{\"userIds\":[\"3201\",\"3202\"]}")).getGroupId();

        // The same id is passed twice, and the report must still say 2, so the count is of ids
        // asked, not of distinct groups.
        call("batchUpdateGroupInfo", "{\"groupIds\":[\"" + groupId + "\",\"" + groupId + "\"]}");
        // The report can be logged after the call returns, so the test waits for it.
        waitFor(() -> loggedEvents().contains("\"groupCount\":2"));

        String events = loggedEvents();
        // Passing the log text as the assertion message shows the captured events when the check
        // fails.
        assertTrue(events, events.contains("imsdk.IMSDK.Group.Fetch"));
        assertTrue(events, events.contains("\"groupCount\":2"));
    }
}
