package video.wallpaper;

import static org.junit.Assert.assertEquals;

import com.kwai.component.misc.wallpaper.VideoWallpaperService;
import com.kwai.framework.player.core.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreparedListenerTest {

    @Test
    public void preparedPlayerResumesFromTheKeptPosition() {
        List<String> calls = new ArrayList<>();
        VideoWallpaperService service = new VideoWallpaperService();
        service.seekPosition = 4200L;
        service.player = new VideoPlayer() {
            @Override
            public long getCurrentPosition() {
                return 0;
            }

            @Override
            public void seekTo(long positionMs) {
                calls.add("seek " + positionMs);
            }

            @Override
            public void start() {
                calls.add("start");
            }
        };
        new WallpaperPreparedListener(service).onPrepared(null);
        assertEquals("[seek 4200, start]", calls.toString());

        service.player = null;
        new WallpaperPreparedListener(service).onPrepared(null);
        assertEquals(2, calls.size());
    }
}
