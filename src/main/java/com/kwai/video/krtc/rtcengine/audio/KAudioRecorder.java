package com.kwai.video.krtc.rtcengine.audio;

/** An audio recorder of the RTC engine, created by KAudioRecorderFactory. */
public interface KAudioRecorder {
}
