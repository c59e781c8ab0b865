package app.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.network.sntp.SntpTimeProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.notifycount.NotifyCountService;
import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class NotifyHeartbeatConsumerTest {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
    }

    private static NotifyPayload parse(String json) {
        return new Gson().fromJson(json, NotifyPayload.class);
    }

    @Test
    public void heartbeatCountIsReportedForCurrentUserOnMainThread() throws Exception {
        QCurrentUser.me().login("4711", "tester", "token");
        NotifyCountService service = ServiceLocator.get(966572681);
        new NotifyHeartbeatConsumer().consume(parse("{\"owner_count\":{\"mMomentFollowing\":7}}"));
        // queued as a delayed task: nothing is reported before the main looper runs
        assertEquals(0, service.getCount(4711L, -1, -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, service.getCount(4711L, -1, -1));
    }

    @Test
    public void payloadWithoutCountReportsNothing() throws Exception {
        QCurrentUser.me().login("4712", "tester", "token");
        NotifyCountService service = ServiceLocator.get(966572681);
        new NotifyHeartbeatConsumer().consume(parse("{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, service.getCount(4712L, -1, -1));
    }

    @Test
    public void laterHeartbeatReplacesCountOnlyWhenNotOlder() throws Exception {
        QCurrentUser.me().login("4713", "tester", "token");
        SntpTimeProvider sntp = ServiceLocator.get(991918916);
        sntp.onSynced(2_000_000_000_000L);
        NotifyCountService service = ServiceLocator.get(966572681);
        new NotifyHeartbeatConsumer().consume(parse("{\"owner_count\":{\"mMomentFollowing\":3}}"));
        shadowOf(Looper.getMainLooper()).idle();
        new NotifyHeartbeatConsumer().consume(parse("{\"owner_count\":{\"mMomentFollowing\":9}}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, service.getCount(4713L, -1, -1));
    }
}
