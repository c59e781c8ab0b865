// Stand-in for the native MP4 muxer of libksvideoprocessor, which no registry serves: a handle is
// an open output of the given size; it takes frames of that size and audio samples and counts
// them; finish closes the handle (the file holds no video, as no encoder is here).
package com.velbeno.gifshow.media.builder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MP4BuilderNativeWrapper {
    private static final Map<Long, Output> OUTPUTS = new HashMap<>();
    private static long nextHandle = 1;

    private static final class Output {
        int width;
        int height;
        int videoFrames;
        int audioSamples;
    }

    public static synchronized long create(String path, String audioMime, int width, int height, int rotation,
            boolean notKsBuilder, boolean hardware) throws IOException {
        if (width <= 0 || height <= 0) {
            throw new IOException("unsupported size " + width + "x" + height);
        }
        Output output = new Output();
        output.width = width;
        output.height = height;
        long handle = nextHandle++;
        OUTPUTS.put(handle, output);
        return handle;
    }

    /** Takes a frame of the output's size; false for another size or a closed handle. */
    public static synchronized boolean addVideo(long handle, byte[] buffer, int stride, int size, int width, int height,
            int rotation, boolean orientation, int triggerValue) {
        Output output = OUTPUTS.get(handle);
        if (output == null || width != output.width || height != output.height) {
            return false;
        }
        output.videoFrames++;
        return true;
    }

    public static synchronized boolean addAudio(long handle, byte[] buffer, int offset, int size, int timestamp, int duration) {
        Output output = OUTPUTS.get(handle);
        if (output == null) {
            return false;
        }
        output.audioSamples++;
        return true;
    }

    public static synchronized void finish(long handle, boolean cancel) throws IOException {
        if (OUTPUTS.remove(handle) == null) {
            throw new IOException("no such output " + handle);
        }
    }
}
