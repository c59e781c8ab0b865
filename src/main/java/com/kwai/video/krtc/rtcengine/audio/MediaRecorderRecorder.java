package com.kwai.video.krtc.rtcengine.audio;

/** Records through android.media.MediaRecorder for the given audio context. */
public class MediaRecorderRecorder implements KAudioRecorder {
    public final String audioContext;

    public MediaRecorderRecorder(String audioContext) {
        this.audioContext = audioContext;
    }
}
