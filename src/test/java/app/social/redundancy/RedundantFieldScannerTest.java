package app.social.redundancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.event.bus.EventBus;
import app.event.bus.EventTracer;
import app.event.bus.TraceEvent;
import app.recommend.RecommendUserApi;
import server.ApiServer;
import service.ServiceLocator;
import testing.AppLogin;
import testing.PreferenceWriteWaiters;

/**
 * With the scan switched on by the heartbeat's config, the social client reports the fields of an answer that no model
 * field reads ("result" aside), from the call after the one that loaded the config.
 */
@RunWith(RobolectricTestRunner.class)
public class RedundantFieldScannerTest {
    private final List<TraceEvent> reported = new CopyOnWriteArrayList<>();
    private final EventBus.Listener listener = event -> {
        if ("collect_social_redundancy_field".equals(event.name)) {
            reported.add(event);
        }
    };

    @After
    public void tearDown() {
        EventTracer.instance.getBus().removeListener(listener);
        ApiServer.get().recommendUsers.setAnswerField("newerField", null);
        RedundantFieldScanner.collectEnabled = false;
        RedundantFieldScanner.config = null;
        RedundantFieldScanner.collectedPaths.clear();
        QCurrentUser.me().logout();
    }

    @Test
    public void aFieldNoModelReadsIsReported() throws Exception {
        String user = AppLogin.newUser();
        ApiServer.get().heartbeatServer.put(user, "collectApiRedundancyFieldConfig",
                JsonParser.parseString("{\"enable\":true,\"maxPathNum\":5,\"threshold\":0}"));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200
                && SwitchConfig.getInstance().getValue("collectApiRedundancyFieldConfig", RedundancyConfig.class, null) == null;
                i++) {
            PreferenceWriteWaiters.wake();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // earlier calls of this JVM may have loaded the config or scanned the path already
        RedundantFieldScanner.collectEnabled = false;
        RedundantFieldScanner.config = null;
        RedundantFieldScanner.collectedPaths.clear();
        ApiServer.get().recommendUsers.setAnswerField("newerField", new JsonPrimitive(2));
        EventTracer.instance.getBus().addListener(listener);
        RecommendUserApi api = ServiceLocator.get(-1302358859);

        api.reportRecommendStat("first").blockingFirst();
        for (int i = 0; i < 100 && RedundantFieldScanner.config == null; i++) {
            Thread.sleep(50);
        }
        api.reportRecommendStat("second").blockingFirst();
        for (int i = 0; i < 100 && reported.isEmpty(); i++) {
            Thread.sleep(50);
        }

        assertEquals(1, reported.size());
        Map<?, ?> payload = (Map<?, ?>) reported.get(0).payload;
        assertEquals("/n/user/recommend/stat", payload.get("path"));
        assertEquals("newerField", payload.get("fields"));
        assertTrue(RedundantFieldScanner.collectedPaths.contains("/n/user/recommend/stat"));
    }
}
