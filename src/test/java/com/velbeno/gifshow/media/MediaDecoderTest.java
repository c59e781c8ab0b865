package com.velbeno.gifshow.media;

import static org.junit.Assert.assertThrows;

import com.getkeepsafe.relinker.MissingLibraryException;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The decoder loads the video processor library before opening anything, and fails without it. */
@RunWith(RobolectricTestRunner.class)
public class MediaDecoderTest {
    @Test
    public void openingWithoutTheNativeLibraryFails() {
        assertThrows(MissingLibraryException.class,
                () -> new MediaDecoder(new File("/nonexistent.mp4"), 640, 100));
    }
}
