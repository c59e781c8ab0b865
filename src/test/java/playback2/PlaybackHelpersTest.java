package playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.kwai.framework.player.core.AbstractPlayer;
import com.kwai.framework.player.helper.LocalVideoInfoHelper;
import com.kwai.framework.player.helper.PlayerBufferingHelper;
import com.kwai.framework.player.helper.PlayerStateHelper;
import com.kwai.framework.player.helper.PlayerStateReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import nativeloader.NativeLibraryDelegate;
import nativeloader.NativeLibraryLoader;

/** Playback helpers: HDR probe results, playing/buffering state from engine events, SO plugin install. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackHelpersTest {

    static class TestPlayer extends AbstractPlayer {
        @Override
        public long getDuration() {
            return 0;
        }
    }

    @Test
    public void hdrProbeKeepsAnswerPerPathWhenDeviceLacksSupport() {
        LocalVideoInfoHelper helper = new LocalVideoInfoHelper(RuntimeEnvironment.getApplication(), Runnable::run);
        assertEquals(LocalVideoInfoHelper.UNKNOWN, helper.getHdrState("/sdcard/a.mp4"));
        assertEquals(LocalVideoInfoHelper.NOT_HDR, helper.getHdrState("/sdcard/a.mp4"));
    }

    @Test
    public void infoLoadingAndStateEventsDrivePlayingAndBuffering() {
        TestPlayer player = new TestPlayer();
        PlayerStateHelper stateHelper = new PlayerStateHelper();
        PlayerStateReporter reporter = new PlayerStateReporter(player, stateHelper);
        PlayerBufferingHelper buffering = new PlayerBufferingHelper(player, 100);

        // Resume (10103/4) before the first frame is not playing yet.
        player.notifyInfo(null, 10103, 4);
        assertFalse(stateHelper.isPlaying());
        player.notifyInfo(null, 3, 0);
        assertTrue(stateHelper.isPlaying());
        reporter.loadingListener.onChanged(true, null);
        assertFalse(stateHelper.isPlaying());
        player.notifyStateChanged(3);
        reporter.loadingListener.onChanged(false, null);
        assertTrue(stateHelper.isPlaying());

        player.notifyInfo(null, 10003, 0);
        assertTrue(buffering.isBuffering());
        player.notifyStateChanged(4);
        assertFalse(buffering.isBuffering());
        player.notifyInfo(null, 10003, 0);
        player.notifyStateChanged(3);
        assertTrue(buffering.isBuffering());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        assertFalse(buffering.isBuffering());
    }

    @Test
    public void soPluginInstallsOnceAndLoadsItsLibrary() throws Exception {
        if (!NativeLibraryLoader.isInitialized()) {
            NativeLibraryLoader.initialize(new NativeLibraryDelegate() {
                @Override
                public int getLoadFlags() {
                    return 0;
                }

                @Override
                public String findLibraryPath(String name) {
                    return null;
                }

                @Override
                public boolean loadLibrary(String name, int flags) {
                    return true;
                }
            });
        }
        assertFalse(PluginLoader.installPlugin("hdr_so"));
        for (int i = 0; i < 100 && !PluginLoader.installPlugin("hdr_so"); i++) {
            Thread.sleep(20);
        }
        assertTrue(PluginLoader.installPlugin("hdr_so"));
        assertTrue(PluginLoader.isPluginLoaded("hdr_so"));
    }
}
