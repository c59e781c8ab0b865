package app.elladex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

/** The launch recorder is served by the service locator, records only on the home page's cold start, and builds the launch log. */
@RunWith(RobolectricTestRunner.class)
public class EllaDexInfoRecorderTest {

    @Test
    public void buildsLaunchLogAndIgnoresPhasesOutsideColdStart() {
        EllaDexInfoRecorder recorder = (EllaDexInfoRecorder) ServiceLocator.get(141591655);
        recorder.startPhase("phaseOutsideLaunch");

        String json = recorder.buildLogJson();

        assertNotNull(json);
        assertTrue(json, json.contains("feedsReqStat"));
        assertFalse(json, json.contains("phaseOutsideLaunch"));
    }
}
