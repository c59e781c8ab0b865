package com.velbeno.gifshow.media.builder;

import static org.junit.Assert.assertThrows;

import com.getkeepsafe.relinker.MissingLibraryException;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The muxer loads the video processor library before creating its output, and fails without it. */
@RunWith(RobolectricTestRunner.class)
public class MP4BuilderTest {
    @Test
    public void creatingWithoutTheNativeLibraryFails() {
        assertThrows(MissingLibraryException.class,
                () -> new MP4Builder(new File("/tmp/out.mp4"), "audio/mp4a-latm", 721, 405, 0));
    }
}
