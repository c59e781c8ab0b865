package com.kwai.video.krtc.rtcengine.audio;

/** Settings of the RTC audio recorder. */
public class KAudioRecorderConfig {
    /** Which Android recording API captures the audio. */
    public enum KAudioProcessorType {
        AudioRecorder,
        MediaRecorder
    }
}
