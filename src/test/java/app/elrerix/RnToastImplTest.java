package app.elrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.krn.bridges.facemagic.FaceMagicBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RnToastImplTest {

    @Test
    public void aToastRequestIsReportedAsAnEventOfType20() {
        new RnToastImpl().showToast("saved", "draft kept");
        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            found |= item.msg.startsWith("custom saved draft kept") && item.msg.endsWith(" 20");
        }
        assertTrue(found);
    }

    @Test
    public void aLoadedPluginIsReportedOnlyWhileTheBridgeIsActive() throws Exception {
        List<String> calls = new ArrayList<>();
        FaceMagicBridge.Callback callback = new FaceMagicBridge.Callback() {
            public void onSuccess() { calls.add("ok"); }
            public void onFailure() { calls.add("failed"); }
        };
        new ElreRixSuccessTask(callback).run();
        FaceMagicBridge.active = true;
        try {
            new ElreRixSuccessTask(callback).run();
        } finally {
            FaceMagicBridge.active = false;
        }
        new ElreRixErrorHandler(callback).accept(new IllegalStateException("no plugin"));
        assertEquals(List.of("ok", "failed"), calls);
    }
}
