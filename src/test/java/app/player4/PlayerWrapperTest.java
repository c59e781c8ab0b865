package app.player4;

import static org.junit.Assert.assertEquals;

import com.kwai.video.player.kwai_player.AspectAwesomeCache;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerWrapperTest {
    @Test
    public void autoPlaySelectsTheCacheModeAndAMissingPlayerIsIgnored() throws Exception {
        PlayerWrapper wrapper = new PlayerWrapper(new WayneBuildData());
        AspectAwesomeCache cache = wrapper.player.getAspectAwesomeCache();

        wrapper.setAutoPlay(false);
        assertEquals(4, cache.getCacheMode());
        wrapper.setAutoPlay(true);
        assertEquals(0, cache.getCacheMode());

        wrapper.seekTo(1200L);
        assertEquals(1200L, wrapper.getCurrentPosition());
        wrapper.player = null;
        wrapper.start();
        assertEquals(0L, wrapper.getCurrentPosition());
    }
}
