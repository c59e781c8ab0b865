package com.kwai.video.krtc.rtcengine.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KAudioRecorderFactoryTest {

    @Test
    public void eachProcessorTypeGetsItsRecorder() {
        KAudioRecorder record = KAudioRecorderFactory.createAudioRecorder(KAudioRecorderConfig.KAudioProcessorType.AudioRecorder, "live", null);
        KAudioRecorder media = KAudioRecorderFactory.createAudioRecorder(KAudioRecorderConfig.KAudioProcessorType.MediaRecorder, "chat", null);
        assertTrue(record instanceof AudioRecordRecorder);
        assertEquals("live", ((AudioRecordRecorder) record).audioContext);
        assertTrue(media instanceof MediaRecorderRecorder);
        assertEquals("chat", ((MediaRecorderRecorder) media).audioContext);
    }
}
