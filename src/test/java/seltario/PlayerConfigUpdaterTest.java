package seltario;

import static org.junit.Assert.assertEquals;

import com.kwai.video.wayne.player.config.impl.WaynePlayerConfigImpl;
import com.kwai.video.wayne.player.config.inerface.KSConfigGetInterface.KSUserFeature;

import org.junit.Test;

public class PlayerConfigUpdaterTest {

    @Test
    public void refluxStateSwitchesThePlayerUserFeature() {
        PlayerConfigUpdater updater = new PlayerConfigUpdater();

        updater.onRefluxStateChanged(true);
        assertEquals(KSUserFeature.KSUserFeature_NewReflux,
                WaynePlayerConfigImpl.getConfigGet().getUserFeature());

        updater.onRefluxStateChanged(false);
        assertEquals(KSUserFeature.KSUserFeature_normal,
                WaynePlayerConfigImpl.getConfigGet().getUserFeature());
    }
}
