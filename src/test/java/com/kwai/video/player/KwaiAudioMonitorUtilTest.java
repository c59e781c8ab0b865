package com.kwai.video.player;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Volume and headset broadcasts reach the player's audio mirror. */
@RunWith(RobolectricTestRunner.class)
public class KwaiAudioMonitorUtilTest {

    @Test
    public void volumeAndHeadsetChangesAreMirrored() {
        Context context = RuntimeEnvironment.getApplication();
        KwaiAudioMonitorUtil.setContext(context);
        KwaiAudioMonitorUtil monitor = KwaiAudioMonitorUtil.getInstance();
        assertEquals("speaker", KsAudioMonitorMirror.currentAudiodeviceDescription);

        Intent volume = new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", monitor.currentVolume + 2);
        int expected = monitor.currentVolume + 2;
        context.sendBroadcast(volume);
        context.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        ShadowLooper.idleMainLooper();

        assertEquals(expected, KsAudioMonitorMirror.currentVolume);
        assertEquals("headset", KsAudioMonitorMirror.currentAudiodeviceDescription);
    }
}
