package com.velbeno.gifshow.media;

import static org.junit.Assert.assertEquals;

import android.media.MediaMetadataRetriever;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The decoder loads the video processor library, opens a clip and reports its displayed size. */
@RunWith(RobolectricTestRunner.class)
public class MediaDecoderTest {
    @Test
    public void sidewaysClipReportsItsDisplayedSize() throws Exception {
        String path = "/sdcard/clip.mp4";
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
        MediaDecoder decoder = new MediaDecoder(new File(path), 640, 100);
        assertEquals(1080, decoder.getWidth());
        assertEquals(1920, decoder.getHeight());
        decoder.close();
    }
}
