package startup;

import static org.junit.Assert.assertEquals;

import appenv.AppEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;
import sdkconfig.SdkConfig;

@RunWith(RobolectricTestRunner.class)
public class VideoModelCrowdTagConfigTest {

    @Test
    public void eachSdkConfigUpdateStoresItsCrowdTag() throws Exception {
        AppEnv.APP = RuntimeEnvironment.getApplication();
        // The startup config that the app start asked for stores its own crowd tag when it comes.
        for (int i = 0; i < 100 && SystemStartup.state == 1; i++) {
            Thread.sleep(50);
        }
        VideoModelCrowdTagConfig config = new VideoModelCrowdTagConfig();
        SdkConfig sdkConfig = new SdkConfig();
        sdkConfig.videoModelCrowdTag = "crowd_b";
        config.consume(sdkConfig);
        assertEquals("crowd_b", PreferenceStore.preferences.getString("videoModelCrowdTag", null));

        config.consume(new SdkConfig());
        assertEquals("none", PreferenceStore.preferences.getString("videoModelCrowdTag", "none"));
    }
}
