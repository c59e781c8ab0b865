package audio.recorder;

import hf3.d_2;
import xe.c_2;

/**
 * The JSON payload for the native_audio_recorder_start event. It carries only the task id.
 */
public final class RecordStartParams {
    @c_2("taskId")
    @d_2
    public String taskId = "";
}
