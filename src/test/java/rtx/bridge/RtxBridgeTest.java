package rtx.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kuaishou.commercial.tach.rtx.LinkRtxBridge;
import com.kuaishou.commercial.tach.rtx.RTXBridgeCenter;
import com.kuaishou.commercial.tach.rtx.RTXNetwork;
import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import event.EventWrapper;

/** The RTX script bridges: invoke runs app bridges in the "rtx" context, request goes through the ad route, close closes the page. */
@RunWith(RobolectricTestRunner.class)
public class RtxBridgeTest {

    private static final class Recorder extends V8Function {
        final List<Object> calls = new ArrayList<>();

        @Override
        public Object call(Object receiver, Object... args) {
            calls.add(args[0]);
            return null;
        }
    }

    @Test
    public void invokeAnswersThroughTheBridgeCenterInTheRtxContext() throws Exception {
        RtxCenterBridgeFactory factory = new RtxCenterBridgeFactory();
        RTXBridgeCenter center = (RTXBridgeCenter) factory.convert(new EventWrapper());
        assertEquals("rtx", center.bridgeContext.getBizId());
        assertEquals(1, factory.getCount("invoke"));
        assertEquals(0, factory.getCount("request"));

        Recorder callback = new Recorder();
        factory.callMethod(center, "test", new Object[] {callback});
        factory.callMethod(center, "invoke", new Object[] {"rtxNoSuch", "missing", "{}", callback});
        assertNull(factory.callMethod(center, "unknown", new Object[0]));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("rtx", new JSONObject((String) callback.calls.get(0)).getString("data"));
        JSONObject error = new JSONObject((String) callback.calls.get(1));
        assertEquals(200, error.getInt("result"));
        assertEquals("bridge not found", error.getString("error_msg"));
    }

    @Test
    public void requestAnswersGoToSuccessAndBadRequestsToFailure() throws InterruptedException {
        RtxNetworkBridgeFactory factory = new RtxNetworkBridgeFactory();
        RTXNetwork network = (RTXNetwork) factory.convert(new EventWrapper());
        Recorder success = new Recorder();
        Recorder failure = new Recorder();

        factory.callMethod(network, "request", new Object[] {new V8Object(), success, failure});
        factory.callMethod(network, "request", new Object[] {new V8Object().add("url", "not a url"), success, failure});
        factory.callMethod(network, "request",
                new Object[] {new V8Object().add("url", "http://localhost/rtx/unknown").add("method", "POST").add("body", "{}"), success, failure});
        for (int i = 0; i < 200 && success.calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(2, failure.calls.size());
        assertEquals("url is empty", failure.calls.get(0));
        // The app's API server answers the route's requests; this path is none of its APIs.
        assertTrue(((String) success.calls.get(0)).contains("no such API: /rtx/unknown"));
    }

    @Test
    public void closeFinishesTheCurrentPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LinkRtxBridgeFactory factory = new LinkRtxBridgeFactory();
        LinkRtxBridge bridge = (LinkRtxBridge) factory.convert(new EventWrapper());

        factory.callMethod(bridge, "close", new Object[] {3});

        assertEquals(3, bridge.closeReason);
        assertTrue(page.isFinishing());
    }
}
