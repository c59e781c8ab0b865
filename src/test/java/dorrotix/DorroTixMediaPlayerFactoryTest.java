package dorrotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kuaishou.webkit.extension.media.IKsMediaPlayer;
import com.kuaishou.webkit.extension.media.KsMediaPlayerFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web kernel's video elements play through the app's player; live elements get the live player. */
@RunWith(RobolectricTestRunner.class)
public class DorroTixMediaPlayerFactoryTest {

    static class Heard implements IKsMediaPlayer.OnStateChangedListener {
        final List<String> events = new ArrayList<>();
        public void onPrepared() { events.add("prepared"); }
        public void onCompletion() { events.add("completion"); }
        public void onVideoSizeChanged(int width, int height) { }
        public void onError(int what, int extra) { events.add("error"); }
        public void onNetworkError(int code) { events.add("network"); }
        public void onNotifyDownloading(boolean downloading) { }
        public void onAbEnded() { }
    }

    @Test
    public void videoElementPlaysThroughThePlayerWithItsABLoop() {
        KsMediaPlayerFactory factory = new DorroTixMediaPlayerFactory();
        IKsMediaPlayer player = factory.create(new KsMediaPlayerFactory.CreateParams("mp4", false, true, 1000, 5000, -1,
                "{\"pageUrl\":\"https://m.page/a\",\"photoId\":\"9\"}"));
        Heard heard = new Heard();
        player.setStateChangedListener(heard);
        assertEquals(-1, player.getCurrentPosition());

        assertTrue(player.setDataSource("https://cdn.test/v.mp4", "a=1", "UA", false));
        assertTrue(player.prepareAsync());
        player.start();
        player.seekTo(3000);
        player.seekTo(0);
        assertEquals(3000, player.getCurrentPosition());
        player.seekTo(0);
        assertEquals(0, player.getCurrentPosition());
        assertTrue(player.isPlaying());
        player.pause();
        assertFalse(player.isPlaying());
        player.release();
        assertEquals(java.util.Collections.singletonList("prepared"), heard.events);
    }

    @Test
    public void manifestVideoIsPreparedOnceItsSourceIsSwitchedIn() {
        IKsMediaPlayer player = new DorroTixMediaPlayerFactory().create(new KsMediaPlayerFactory.CreateParams(
                "manifest_mp4", false, false, -1, 0, -2, "{\"manifest\":{\"representation\":[{\"id\":1}]}}"));
        Heard heard = new Heard();
        player.setStateChangedListener(heard);
        assertTrue(player.setDataSource("https://cdn.test/m", null, null, false));
        assertTrue(player.prepareAsync());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.Collections.singletonList("prepared"), heard.events);
    }

    @Test
    public void liveElementGetsTheLivePlayerOfItsStream() {
        IKsMediaPlayer live = new DorroTixMediaPlayerFactory().createLive(
                new KsMediaPlayerFactory.CreateLiveParams("{\"liveStreamId\":\"s1\",\"streamType\":2}"));
        assertEquals("s1", ((DorroTixLiveMediaPlayer) live).liveParam.getLiveStreamId());
        assertFalse(live.canSeekForward());
        assertTrue(live.prepareAsync());
        live.start();
        assertTrue(live.isPlaying());
    }
}
