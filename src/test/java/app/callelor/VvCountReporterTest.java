package app.callelor;

import static org.junit.Assert.assertEquals;

import com.kwai.sdk.eve.EveManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dl.EveTestSupport;
import pd0.FeatureValue;
import prefs.DefaultPrefs;
import utils.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class VvCountReporterTest {
    @Test
    public void profilePlayCountIsStoredForNextStart() throws Exception {
        EveTestSupport.ensureReady();
        EveManager.INSTANCE.getFeatureCenter().putFeature("USER_PROFILE", "u_ks__avg_play_cnt_30d", new FeatureValue(42L));

        VvCountReporter.INSTANCE.accept(EveManager.INSTANCE);

        assertEquals(42L, DefaultPrefs.prefs.getLong(JsonUtils.keyPrefix("user") + "avgPlayCnt30d", -1L));
    }
}
