package flamegraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.performance.fluency.page.monitor.PageMonitor;
import com.velbeno.gifshow.OnlineSystraceManager;
import com.velbeno.gifshow.util.rx.RxBus;

import debugger.WebSocketClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import protocol.SaberEvent;
import protocol.SaberMessage;
import service.ServiceLocator;
import systrace.upload.TraceReport;

/** Saber start/stop messages drive an online trace capture whose file is uploaded and reported on dump request. */
@RunWith(RobolectricTestRunner.class)
public class SaberTraceHandlerTest {

    private static void receive(String json) {
        SaberMessage message = new SaberMessage();
        message.mMsg = json;
        WebSocketClient.getInstance().receive(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startStopAndDumpUploadsTheTrace() {
        OnlineSystraceManager manager = ServiceLocator.get(-2022051331);
        WebSocketClient client = WebSocketClient.getInstance();
        client.addMessageListener(SaberMessageDispatcher.instance);
        int sentBefore = client.sent.size();
        // Frames are held, so the recorder's frame-rate callback does not re-post itself while the looper idles.
        ShadowChoreographer.setPaused(true);
        try {
            receive("{\"start\":true,\"config\":{\"type\":5,\"params\":"
                    + "\"{\\\"onlineTraceEnablePages\\\":[{\\\"pageName\\\":\\\"com.app.HomeActivity\\\"}]}\"}}");
            assertTrue(SaberTraceHandler.capturing);
            assertTrue(manager.isRunning());
            assertEquals(5L, SaberTraceHandler.traceType);
            assertTrue(PageMonitor.INSTANCE.pages.containsKey("com.app.HomeActivity"));

            manager.beginTrace(5L);
            receive("{\"start\":false}");
            assertFalse(SaberTraceHandler.capturing);
            assertFalse(manager.isRunning());
            assertEquals(sentBefore, client.sent.size());

            RxBus.INSTANCE.post(new SaberEvent());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sentBefore + 1, client.sent.size());
            SaberMessage report = client.sent.get(sentBefore);
            assertEquals("kst.msg.flame-graph-file", report.mType);
            assertTrue(((TraceReport) report.mMsg).remoteFilePath.endsWith(".zip"));
        } finally {
            client.removeMessageListener(SaberMessageDispatcher.instance);
            SaberTraceHandler.capturing = false;
            manager.stop();
            ShadowChoreographer.setPaused(false);
        }
    }
}
