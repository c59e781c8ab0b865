package com.velbeno.gifshow.media.builder;

import java.io.IOException;

/** Writes a video file from raw video frames and audio samples; finish completes it, cancel drops it. */
public interface MediaBuilder {
    int getRotation();

    int getWidth();

    int getHeight();

    boolean writeVideo(byte[] buffer, int stride, int size, int width, int height, int rotation, boolean orientation,
            int triggerValue, Object callback);

    boolean writeAudio(byte[] buffer, int offset, int size, int timestamp, int duration);

    void finish() throws IOException;

    void cancel();
}
