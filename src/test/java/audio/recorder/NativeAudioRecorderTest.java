package audio.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.media.MediaRecorder;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import appenv.AppEnv;

@RunWith(RobolectricTestRunner.class)
public class NativeAudioRecorderTest {

    @Before
    public void setUp() {
        AppEnv.APP = RuntimeEnvironment.getApplication();
    }

    @Test
    public void recordsIntoTheRecordFolderAndStopsOnce() throws IOException {
        NativeAudioRecorder recorder = new NativeAudioRecorder();
        assertTrue(recorder.start("task1", "voice.aac", MediaRecorder.AudioSource.MIC,
                MediaRecorder.OutputFormat.AAC_ADTS, MediaRecorder.AudioEncoder.AAC, 60_000L));
        assertEquals("task1", recorder.getTaskId());
        File file = new File(NativeAudioRecorder.FILES.getRecordDir(), "voice.aac");
        assertTrue(file.exists());

        assertTrue(recorder.stop("native_audio_recorder_stop", null, null));
        assertEquals("", recorder.getTaskId());
        assertTrue(file.exists());
        assertFalse(recorder.stop("native_audio_recorder_stop", null, null));
    }

    @Test
    public void anErrorStopDeletesTheRecording() throws IOException {
        NativeAudioRecorder recorder = new NativeAudioRecorder();
        recorder.start("task2", "broken.aac", MediaRecorder.AudioSource.MIC,
                MediaRecorder.OutputFormat.AAC_ADTS, MediaRecorder.AudioEncoder.AAC, 60_000L);
        File file = new File(NativeAudioRecorder.FILES.getRecordDir(), "broken.aac");

        assertTrue(recorder.stop("native_audio_recorder_error", "userCancel", "closed"));
        assertFalse(file.exists());
    }

    @Test
    public void aNameOutsideTheRecordFolderIsRefused() {
        try {
            NativeAudioRecorder.FILES.createRecordFile("../escape.aac");
            fail();
        } catch (IOException expected) {
        }
        assertFalse(new File(NativeAudioRecorder.FILES.getRecordDir().getParentFile(), "escape.aac").exists());
    }

    @Test
    public void cleanupEmptiesTheRecordFolder() throws IOException {
        File file = NativeAudioRecorder.FILES.createRecordFile("old.aac");
        DirectoryCleanupTask.INSTANCE.run();
        assertFalse(file.exists());
    }
}
