package app.network.stats;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testing.ImBridgeCalls;

/** The startup request that the app's start sends through its API client is reported with its cost stat to the log SDK. */
@RunWith(RobolectricTestRunner.class)
public class StatEventListenerFactoryTest {

    @Test
    public void theStartsStartupRequestIsReportedThroughTheAppsClient() throws Exception {
        BooleanSupplier reported = () -> ShadowLog.getLogsForTag("Kanas").stream()
                .anyMatch(item -> item.msg.startsWith("stat ") && item.msg.contains("system/startup"));
        ImBridgeCalls.waitFor(reported);
        assertTrue(reported.getAsBoolean());
    }
}
