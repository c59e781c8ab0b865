package com.kuaishou.audio.recorder;

/**
 * Stand-in for the audio SDK's record engine (not served by any registry): only the engine type and the
 * nested option types that the app's recorder interfaces name.
 */
public interface IAudioRecordEngine {

    /** Sample format of the recorded audio. */
    enum RecordAudioFormat {
        PCM_16BIT,
        PCM_FLOAT
    }

    /** What the recording is for, so the engine can pick its processing. */
    enum AudioScene {
        DEFAULT,
        LIVE,
        CHAT
    }
}
