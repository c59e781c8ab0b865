package com.kwai.video.krtc.rtcengine.audio;

import android.content.Context;

/** Records through android.media.AudioRecord for the given audio context. */
public class AudioRecordRecorder implements KAudioRecorder {
    public final String audioContext;
    public final Context context;

    public AudioRecordRecorder(String audioContext, Context context) {
        this.audioContext = audioContext;
        this.context = context;
    }
}
