package app.ralvito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config7.PageOpenRateResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The page open-rate API, built on the ZT route and answered by the open-rate server. */
@RunWith(RobolectricTestRunner.class)
public class RalviToManagerTest {

    @Test
    public void answersTheRateOfEachAskedPage() {
        ApiServer.get().pageOpenRates().recordVisit("home", true);
        ApiServer.get().pageOpenRates().recordVisit("home", false);
        PageOpenRateResponse rates = RalviToManager.get().getPageOpenRate("home,never").blockingFirst().body();
        assertEquals(0.5f, rates.pageOpenRates.get("home"), 0.001f);
        assertEquals(0f, rates.pageOpenRates.get("never"), 0.001f);
        assertTrue(RalviToManager.get().getPageOpenRates().blockingFirst().body().pageOpenRates.containsKey("home"));
    }
}
