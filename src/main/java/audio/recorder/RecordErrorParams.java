package audio.recorder;

import hf3.d_2;
import xe.c_2;

/**
 * The JSON payload for the native_audio_recorder_error event. Empty strings stand in for values
 * that were never set.
 */
public final class RecordErrorParams {
    @c_2("taskId")
    @d_2
    public String taskId = "";
    @c_2("type")
    @d_2
    public String type = "";
    @c_2("msg")
    @d_2
    public String msg = "";
}
