package app.player.multisource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.core.WaynePlayerWrapper;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.framework.player.multisource.SourceSwitchListener;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.kwai.video.wayne.player.main.NoMoreDataSourceError;
import com.kwai.video.wayne.player.main.RetryInfo;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

import logpackage.LogPackage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.multisource.PlaySourceDelegate;

/** The player builds its inner player at the switcher's first source and forwards engine errors as switch codes. */
@RunWith(RobolectricTestRunner.class)
public class MultiSourcePlayerImplTest {

    static class Engine implements IWaynePlayer {
        final List<OnWayneErrorListener> errorListeners = new ArrayList<>();

        public void addOnWayneErrorListener(OnWayneErrorListener listener) { errorListeners.add(listener); }

        public int getRetryCount() { return 2; }

        public String getRetryDebugInfo() { return ""; }

        public WayneBuildData getWaynePlayerBuildData() { return null; }
    }

    static class Inner extends WaynePlayerWrapper implements KwaiPlayer {
        final KwaiPlayer idle = new com.kwai.framework.player.core.AbstractPlayer.IdlePlayer();
        boolean prepared;
        LogPackage config;

        Inner(Engine engine) { super(engine, "inner"); }

        public long getDuration() { return 0; }
        public void addOnInfoListener(com.kwai.video.player.IMediaPlayer.OnInfoListener l) { }
        public void removeOnInfoListener(com.kwai.video.player.IMediaPlayer.OnInfoListener l) { }
        public int getState() { return 0; }
        public void addOnStateChangedListener(OnStateChangedListener l) { }
        public void removeOnStateChangedListener(OnStateChangedListener l) { }
        public void prepareAsync() { prepared = true; }
        public void stop() { }
        public void release() { }
        public void releaseAsync(playerqos.ReleaseCallback callback) { }
        public long getCurrentPosition() { return 0; }
        public boolean isVideoRenderingStart() { return false; }
        public boolean isAudioRenderingStart() { return false; }
        public void applyConfig(LogPackage config) { this.config = config; }
    }

    @Test
    public void buildsInnerPlayerAtFirstSourceAndForwardsErrors() {
        Engine engine = new Engine();
        Inner inner = new Inner(engine);
        List<Long> starts = new ArrayList<>();
        LogPackage logPackage = new LogPackage(2, null, "tag", 0, 0);
        MultiSourcePlayerImpl player = new MultiSourcePlayerImpl((state, switcher) -> {
            starts.add(state.timestamp);
            return inner;
        }, () -> logPackage, 0);
        List<Object> heard = new ArrayList<>();
        player.addListener(new SourceSwitchListener() {
            public void onSourceSwitched(PlaySourceSwitcher.SwitchResult result) { heard.add(result.getIndex()); }

            public void onSwitchErrorCode(int code) { heard.add("error " + code); }
        });

        player.onSwitcherReady(new PlaySourceDelegate.Builder()
                .setUrls(new CDNUrl[] {new CDNUrl("a", "http://a/v.mp4"), new CDNUrl("b", "http://b/v.mp4")}).build(), 1200L);
        player.prepareAsyncNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Collections.singletonList(1200L), starts);
        assertSame(inner, player.innerPlayer);
        assertTrue(inner.prepared);
        assertSame(logPackage, inner.config);
        assertEquals(2, player.getRetryCount());
        engine.errorListeners.get(0).onWayneError(new RetryInfo(new NoMoreDataSourceError("all failed"), 7));
        assertEquals(java.util.Arrays.asList(0, "error 3"), heard);
    }
}
