package app.live.follow;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.kwai.framework.network.keyconfig.KeyConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LiveFollowConfigTest {

    @After
    public void tearDown() {
        LiveFollowConfig.cachedEnabled = null;
    }

    @Test
    public void liveFollowSwitchComesFromTheKeyConfigService() {
        KeyConfigManager keyConfig = ServiceLocator.get(910572950);
        keyConfig.consume(JsonParser.parseString("{\"enableLiveFollow\":true}").getAsJsonObject());
        LiveFollowConfig.cachedEnabled = null;

        assertTrue(LiveFollowConfig.isLiveFollowEnabled());
    }
}
