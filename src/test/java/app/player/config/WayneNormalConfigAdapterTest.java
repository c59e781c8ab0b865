package app.player.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.player.config.PlayerConfigModel;
import com.kwai.video.wayne.player.config.ks_sub.CommonConfig;
import com.kwai.video.wayne.player.config.ks_sub.HwCodecConfig;
import com.kwai.video.wayne.player.config.ks_sub.SavedConfig;
import com.kwai.video.wayne.player.config.ks_sub.VodAdaptiveRateConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's player config lands in the player's sub-configs; a vod decoder count of 0 becomes 1. */
@RunWith(RobolectricTestRunner.class)
public class WayneNormalConfigAdapterTest {

    @Test
    public void appliesAndSavesServerConfig() {
        PlayerConfigModel model = new PlayerConfigModel();
        model.maxBufferDurMs = 4000;
        model.hevcCodecName = "c2.hevc";
        model.mHWCodecConfig.vodMaxCnt = 0;
        model.mHWCodecConfig.heightLimit265Hw = 1920;
        model.mVodAdaptiveRateConfig.rateType = 3;

        WayneNormalConfigAdapter.applyPlayerConfigModel(model);

        assertEquals(4000, CommonConfig.getConfig().maxBufferDurMs);
        assertEquals(1, HwCodecConfig.getConfig().vodMaxCnt);
        assertEquals(1920, HwCodecConfig.getConfig().heightLimit265Hw);
        assertEquals(3, VodAdaptiveRateConfig.getConfig().rateType);
        assertTrue(SavedConfig.savedJson(CommonConfig.class).contains("\"hevcCodecName\":\"c2.hevc\""));
    }
}
