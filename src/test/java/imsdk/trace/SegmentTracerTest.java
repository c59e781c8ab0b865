package imsdk.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.ImBridgeCalls.linkDropsAndReturns;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testing.AppLogin;

/** The session sync that the IM link's return starts is traced: its segment is flushed and reported to the trace host. */
@RunWith(RobolectricTestRunner.class)
public class SegmentTracerTest {

    @After
    public void signOut() {
        QCurrentUser.me().logout();
    }

    static List<String> reportedSegments() {
        return ShadowLog.getLogsForTag("ImTraceManager").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith("ITraceHost value: ")).collect(Collectors.toList());
    }

    @Test
    public void sessionSyncReportsItsSegment() throws Exception {
        AppLogin.newUser();
        linkDropsAndReturns();
        waitFor(() -> !reportedSegments().isEmpty());

        JSONObject segment = new JSONObject(reportedSegments().get(0).substring("ITraceHost value: ".length()));
        assertFalse(segment.getString("traceId").isEmpty());
        assertEquals(0, segment.getJSONArray("spans").length());
    }
}
