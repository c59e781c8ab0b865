package app.lormevo;

import static org.junit.Assert.assertEquals;

import app.devicestrategy.config.PhoneScoreConfig;
import app.devicestrategy.model.EndCallback;

import com.google.gson.Gson;
import com.kwai.framework.perf.phonelevel.PhoneLevelService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LormeVoScorerTest {

    @Test
    public void deviceLevelFollowsThePhoneLevelService() {
        boolean low = ((PhoneLevelService) ServiceLocator.get(-404437045)).isLowPhone();
        assertEquals(low ? 0 : 1, new LormeVoScorer().getLormeVo().getDeviceLevel());
    }

    @Test
    public void scoreComesFromTheConfigWithDefaultsForMissingEntries() {
        LormeVoScorer scorer = new LormeVoScorer();
        PhoneScoreConfig config = new Gson().fromJson("{\"lowPhone\":{\"score\":30},\"otherPhone\":{\"score\":80}}", PhoneScoreConfig.class);
        assertEquals(30, scorer.computeScore(new EndCallback(0), config));
        assertEquals(80, scorer.computeScore(new EndCallback(1), config));

        PhoneScoreConfig empty = new PhoneScoreConfig();
        assertEquals(1, scorer.computeScore(new EndCallback(0), empty));
        assertEquals(Integer.MAX_VALUE, scorer.computeScore(new EndCallback(1), empty));
    }
}
