package com.velbeno.gifshow.media.builder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The muxer loads the video processor library, takes frames of its own size and none once finished. */
@RunWith(RobolectricTestRunner.class)
public class MP4BuilderTest {
    @Test
    public void takesFramesOfItsSizeUntilFinished() throws Exception {
        MP4Builder builder = new MP4Builder(new File("/tmp/out.mp4"), "audio/mp4a-latm", 720, 404, 0);
        byte[] frame = new byte[720 * 404 * 4];
        assertTrue(builder.writeVideo(frame, 720 * 4, frame.length, 720, 404, 0, false, 0, null));
        assertFalse(builder.writeVideo(frame, 720 * 4, frame.length, 640, 360, 0, false, 0, null));
        builder.finish();
        assertFalse(builder.writeVideo(frame, 720 * 4, frame.length, 720, 404, 0, false, 0, null));
    }
}
