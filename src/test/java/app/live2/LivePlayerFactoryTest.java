package app.live2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.kwai.framework.player.core.RuntimeConfig;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.datasource.LiveDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerFactoryTest {

    @Test
    public void createdLivePlayerJoinsTheAlivePlayers() {
        int before = RuntimeConfig.alivePlayers().size();
        LivePlayerController controller = LivePlayerFactory.createLivePlayer(new LiveDataSource(), new LivePlayerParam(), 1);
        assertNotNull(controller);
        // the registered build listener set the new media player up, which registers it
        assertEquals(before + 1, RuntimeConfig.alivePlayers().size());
        controller.release();
    }
}
