package com.kwai.video.player.kwai_player;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KwaiPlayerAudioInfoUtilTest {

    @Test
    public void warmUpCallsGivePlaceholdersThenAnExpiredCacheIsRefreshedInTheBackground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        KwaiPlayerAudioInfoUtil util = new KwaiPlayerAudioInfoUtil(context);

        assertEquals(-1, util.getCurrentSystemVolume(0));
        assertEquals("unknown", util.getCurrentConnectedDevice(0));
        // Fresh after init: no refresh yet, so the unread volume is reported as 0.
        assertEquals(0, util.getCurrentSystemVolume(0));

        util.mLastUpdateTime = 0L;
        util.checkAudioInfoExpiration();
        for (int i = 0; i < 100 && util.mCurrentSystemVolume == -1; i++) {
            Thread.sleep(20);
        }
        assertEquals(5, util.getCurrentSystemVolume(0));
        assertEquals("speaker", util.getCurrentConnectedDevice(0));
    }
}
