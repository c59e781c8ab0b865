package player.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerKitUiLoggerTest {

    @Test
    public void exceptionReportCarriesTheStackBesidesTheCallersFields() throws Exception {
        JSONObject json = new JSONObject().put("sessionId", "s1");

        new ReportLogTask(new PlayerKitUiLogger(), json, new IllegalStateException("surface lost"), "player_kit_error").run();

        assertEquals("s1", json.getString("sessionId"));
        assertTrue(json.getString("stack").contains("IllegalStateException: surface lost"));
    }
}
