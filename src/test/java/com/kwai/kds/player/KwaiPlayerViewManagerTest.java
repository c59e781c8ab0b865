package com.kwai.kds.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testing.KrnPackages;

@RunWith(RobolectricTestRunner.class)
public class KwaiPlayerViewManagerTest {

    @Test
    public void aSeekSetBeforeTheSourceIsPreparedIsAppliedOnceItIsAndPausedStaysPaused() throws Exception {
        String url = "https://cdn.example/v/a.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        ReactApplicationContext reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        KwaiPlayerViewManager manager = (KwaiPlayerViewManager) KrnPackages.viewManager("KwaiPlayerView");
        KwaiPlayerView view = manager.createViewInstance(new ThemedReactContext(reactContext, RuntimeEnvironment.getApplication()));

        manager.setPaused(view, true);
        manager.setSeek(view, 2.0f);
        manager.setSrc(view, JavaOnlyMap.of("uri", url, "isNetwork", true));
        shadowOf(Looper.getMainLooper()).idle();

        MediaPlayerControl player = view.getPlayer();
        assertEquals(MediaPlayerControl.STATE_PREPARED, player.getPlayerState());
        assertEquals(2000, player.getCurrentPosition());
        JSONObject stats = new JSONObject(view.getVodStatJson());
        assertEquals(5000, stats.getLong("duration"));

        manager.onDropViewInstance(view);
        assertTrue(view.getVodStatJson().isEmpty());
    }
}
