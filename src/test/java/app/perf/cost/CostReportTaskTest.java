package app.perf.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CostReportTaskTest {

    @Test
    public void reportsTheCostsUnderEvent800105WithoutTheSignCost() throws Exception {
        CostStats stats = new CostStats();
        stats.code = 1;
        stats.challengeCost = 20;
        stats.reProceedCost = 7;
        stats.signCost = 3;
        stats.totalCost = 42;
        new CostReportTask(stats).run();

        String line = ShadowLog.getLogsForTag("EventReporter").get(0).msg;
        assertEquals("custom 800105 ", line.substring(0, 14));
        JSONObject json = new JSONObject(line.substring(14));
        assertEquals(7, json.getLong("reProceeCost"));
        assertEquals(42, json.getLong("totalCost"));
        assertFalse(json.has("signCost"));
    }
}
