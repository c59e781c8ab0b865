package app.autoplay.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.autoplay.live.LiveAutoPlayParam;

import kotlin.UninitializedPropertyAccessException;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveAutoPlayTrackerTest {

    private final LiveAutoPlayTracker tracker = new LiveAutoPlayTracker();

    @Before
    public void setUp() {
        ShadowLog.clear();
    }

    private static List<String> reports() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static JSONObject report(String event) throws Exception {
        for (String line : reports()) {
            if (line.startsWith("custom " + event + " ")) {
                return new JSONObject(line.substring(("custom " + event + " ").length()));
            }
        }
        throw new AssertionError("no " + event + " in " + reports());
    }

    @Test
    public void playEndSendsLeaveStopAndQosReportsOfTheTrackedFeed() throws Exception {
        LiveStreamFeed feed = new LiveStreamFeed();
        feed.mUser = new User();
        feed.mUser.mId = "42";
        feed.mUser.mFollowStatus = User.FollowStatus.FOLLOW_REQUESTING;
        LiveAutoPlayParam param = new LiveAutoPlayParam();
        param.liveSource = 7;

        tracker.startTracking(null, null, feed, () -> { }, "session-1", 3, 2, param);
        tracker.reportPlayState(5);
        tracker.reportPlayEnd(14500L);

        JSONObject leave = report("live_leave");
        assertEquals("42", leave.getString("author_id"));
        assertTrue(leave.getBoolean("following"));
        assertEquals("session-1", leave.getString("page_session_id"));
        assertEquals(7, leave.getInt("live_source"));
        assertEquals(3, leave.getInt("position"));
        assertEquals(5, leave.getInt("play_state"));
        assertEquals(14500L, leave.getLong("play_end_time"));
        assertTrue(reports().get(1).startsWith("custom live_stop "));
        assertEquals(14500L, report("live_qos").getLong("qos_end_time"));
        assertNull(tracker.pageSessionId);
    }

    @Test
    public void continuousPlayWithSkippedLeaveSendsOnlyQosAndAFeedWithoutUserIsNotFollowed() throws Exception {
        LiveAutoPlayParam param = new LiveAutoPlayParam();
        param.isContinuousPlay = true;
        param.skipLeaveReport = true;

        tracker.startTracking(null, null, new LiveStreamFeed(), () -> { }, "session-2", 0, 1, param);
        tracker.reportPlayEnd(100L);

        assertEquals(1, reports().size());
        JSONObject qos = report("live_qos");
        assertEquals("", qos.getString("author_id"));
        assertTrue(!qos.getBoolean("following"));
    }

    @Test(expected = UninitializedPropertyAccessException.class)
    public void reportBeforeStartTrackingFails() {
        tracker.reportPlayEnd(1L);
    }

    @Test
    public void cloneGivesTheCopyItsOwnTrackers() throws Exception {
        VideoPlayStateRecord record = new VideoPlayStateRecord();
        record.videoId = "v1";
        VideoPlayStateRecord copy = (VideoPlayStateRecord) record.clone();
        assertEquals("v1", copy.videoId);
        assertNotSame(record.playerStats, copy.playerStats);
        assertNotSame(record.loadStats, copy.loadStats);
    }
}
