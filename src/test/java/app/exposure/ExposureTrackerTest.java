package app.exposure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ExposureTrackerTest {

    @Test
    public void exposuresAreKeptPerKeyAndRemovedOnlyForTheSamePair() {
        ExposureTracker.recordExposure("home", "hot", "f1");
        ExposureTracker.recordExposure("home", "hot", "f2");
        ExposureTracker.removeExposure("home", "follow", "f1");
        assertEquals(2, ExposureTracker.feedIdsByKey.get("home").size());
        ExposureTracker.removeExposure("home", "hot", "f1");
        List<String> left = ExposureTracker.feedIdsByKey.get("home");
        assertEquals(List.of("{\"controller\":\"hot\",\"feedId\":\"f2\"}"), left);
    }

    @Test
    public void anEmptyKeyIsNotRecorded() {
        ExposureTracker.recordExposure("", "hot", "f1");
        assertTrue(!ExposureTracker.feedIdsByKey.containsKey(""));
    }
}
